/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "h".
 */
package unnamed;

import calrarel.CalraRel;

public final class FilterTask {
    static {
        CalraRel.classLoaded("h");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("h");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
