/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "km".
 */
package unnamed;

import calrarel.CalraRel;

public final class km {
    static {
        CalraRel.classLoaded("km");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("km");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
