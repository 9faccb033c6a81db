/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "ig".
 */
package unnamed;

import calrarel.CalraRel;

public final class ig {
    static {
        CalraRel.classLoaded("ig");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ig");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
