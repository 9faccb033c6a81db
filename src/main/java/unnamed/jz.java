/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "jz".
 */
package unnamed;

import calrarel.CalraRel;

public final class jz {
    static {
        CalraRel.classLoaded("jz");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("jz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
