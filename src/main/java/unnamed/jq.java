/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "jq".
 */
package unnamed;

import calrarel.CalraRel;

public final class jq {
    static {
        CalraRel.classLoaded("jq");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("jq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
