/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "kn".
 */
package unnamed;

import calrarel.CalraRel;

public final class kn {
    static {
        CalraRel.classLoaded("kn");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("kn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
