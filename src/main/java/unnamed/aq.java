/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "aq".
 */
package unnamed;

import calrarel.CalraRel;

public final class aq {
    static {
        CalraRel.classLoaded("aq");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("aq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
