/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "Code".
 */
package unnamed;

import calrarel.CalraRel;

public final class Code {
    static {
        CalraRel.classLoaded("Code");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Code");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
