/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "lj".
 */
package unnamed;

import calrarel.CalraRel;

public final class lj {
    static {
        CalraRel.classLoaded("lj");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lj");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
