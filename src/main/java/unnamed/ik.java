/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "ik".
 */
package unnamed;

import calrarel.CalraRel;

public final class ik {
    static {
        CalraRel.classLoaded("ik");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ik");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
