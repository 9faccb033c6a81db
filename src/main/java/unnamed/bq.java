/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "bq".
 */
package unnamed;

import calrarel.CalraRel;

public final class bq {
    static {
        CalraRel.classLoaded("bq");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
