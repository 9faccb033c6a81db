/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "ih".
 */
package unnamed;

import calrarel.CalraRel;

public final class ih {
    static {
        CalraRel.classLoaded("ih");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ih");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
