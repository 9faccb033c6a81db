/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "Browser".
 */
package unnamed;

import calrarel.CalraRel;

public final class Browser {
    static {
        CalraRel.classLoaded("Browser");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Browser");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
