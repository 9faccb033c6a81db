/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "ia".
 */
package unnamed;

import calrarel.CalraRel;

public final class ia {
    static {
        CalraRel.classLoaded("ia");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ia");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
