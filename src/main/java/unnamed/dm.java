/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "dm".
 */
package unnamed;

import calrarel.CalraRel;

public final class dm {
    static {
        CalraRel.classLoaded("dm");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dm");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
