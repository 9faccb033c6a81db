/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "id".
 */
package unnamed;

import calrarel.CalraRel;

public final class id {
    static {
        CalraRel.classLoaded("id");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("id");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
