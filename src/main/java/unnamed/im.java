/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "im".
 */
package unnamed;

import calrarel.CalraRel;

public final class im {
    static {
        CalraRel.classLoaded("im");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("im");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
