/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "jd".
 */
package unnamed;

import calrarel.CalraRel;

public final class jd {
    static {
        CalraRel.classLoaded("jd");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("jd");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
