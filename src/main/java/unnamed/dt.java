/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "dt".
 */
package unnamed;

import calrarel.CalraRel;

public final class dt {
    static {
        CalraRel.classLoaded("dt");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dt");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
