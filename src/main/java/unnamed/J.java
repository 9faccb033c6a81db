/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "J".
 */
package unnamed;

import calrarel.CalraRel;

public final class J {
    static {
        CalraRel.classLoaded("J");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("J");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
