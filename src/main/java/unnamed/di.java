/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "di".
 */
package unnamed;

import calrarel.CalraRel;

public final class di {
    static {
        CalraRel.classLoaded("di");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("di");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
