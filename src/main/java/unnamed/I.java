/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "I".
 */
package unnamed;

import calrarel.CalraRel;

public final class I {
    static {
        CalraRel.classLoaded("I");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("I");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
