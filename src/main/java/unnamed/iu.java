/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "iu".
 */
package unnamed;

import calrarel.CalraRel;

public final class iu {
    static {
        CalraRel.classLoaded("iu");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("iu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
