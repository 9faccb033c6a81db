/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "B".
 */
package unnamed;

import calrarel.CalraRel;

public final class B {
    static {
        CalraRel.classLoaded("B");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("B");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
