/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "cx".
 */
package unnamed;

import calrarel.CalraRel;

public final class cx {
    static {
        CalraRel.classLoaded("cx");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
