/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "g".
 */
package unnamed;

import calrarel.CalraRel;

public final class g {
    static {
        CalraRel.classLoaded("g");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("g");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
