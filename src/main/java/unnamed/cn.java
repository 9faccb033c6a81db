/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "cn".
 */
package unnamed;

import calrarel.CalraRel;

public final class cn {
    static {
        CalraRel.classLoaded("cn");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
