/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "aa".
 */
package unnamed;

import calrarel.CalraRel;

public final class aa {
    static {
        CalraRel.classLoaded("aa");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("aa");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
