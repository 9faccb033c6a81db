/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "it".
 */
package unnamed;

import calrarel.CalraRel;

public final class it {
    static {
        CalraRel.classLoaded("it");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("it");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
