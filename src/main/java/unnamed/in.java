/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "in".
 */
package unnamed;

import calrarel.CalraRel;

public final class in {
    static {
        CalraRel.classLoaded("in");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("in");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
