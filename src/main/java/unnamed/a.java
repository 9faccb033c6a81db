/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "a".
 */
package unnamed;

import calrarel.CalraRel;

public final class a {
    static {
        CalraRel.classLoaded("a");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("a");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
