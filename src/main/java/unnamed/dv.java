/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "dv".
 */
package unnamed;

import calrarel.CalraRel;

public final class dv {
    static {
        CalraRel.classLoaded("dv");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
