/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "f".
 */
package unnamed;

import calrarel.CalraRel;

public final class f {
    static {
        CalraRel.classLoaded("f");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("f");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
