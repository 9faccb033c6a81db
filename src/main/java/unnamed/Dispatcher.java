/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "do".
 */
package unnamed;

import calrarel.CalraRel;

public final class Dispatcher {
    static {
        CalraRel.classLoaded("do");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("do");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
