/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "et".
 */
package unnamed;

import calrarel.CalraRel;

public final class et {
    static {
        CalraRel.classLoaded("et");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("et");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
