/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "du".
 */
package unnamed;

import calrarel.CalraRel;

public final class du {
    static {
        CalraRel.classLoaded("du");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("du");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
