/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "C".
 */
package unnamed;

import calrarel.CalraRel;

public final class C {
    static {
        CalraRel.classLoaded("C");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("C");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
