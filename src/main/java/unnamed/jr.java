/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "jr".
 */
package unnamed;

import calrarel.CalraRel;

public final class jr {
    static {
        CalraRel.classLoaded("jr");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("jr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
