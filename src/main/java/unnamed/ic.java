/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "ic".
 */
package unnamed;

import calrarel.CalraRel;

public final class ic {
    static {
        CalraRel.classLoaded("ic");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ic");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
