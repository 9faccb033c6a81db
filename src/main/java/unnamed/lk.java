/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "lk".
 */
package unnamed;

import calrarel.CalraRel;

public final class lk {
    static {
        CalraRel.classLoaded("lk");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
