/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "d".
 */
package unnamed;

import calrarel.CalraRel;

public final class d {
    static {
        CalraRel.classLoaded("d");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("d");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
