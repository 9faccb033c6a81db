/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "e".
 */
package unnamed;

import calrarel.CalraRel;

public final class e {
    static {
        CalraRel.classLoaded("e");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("e");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
