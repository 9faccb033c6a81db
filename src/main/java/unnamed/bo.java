/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "bo".
 */
package unnamed;

import calrarel.CalraRel;

public final class bo {
    static {
        CalraRel.classLoaded("bo");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
