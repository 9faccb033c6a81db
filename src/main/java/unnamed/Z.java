/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "Z".
 */
package unnamed;

import calrarel.CalraRel;

public final class Z {
    static {
        CalraRel.classLoaded("Z");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Z");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
