/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "kl".
 */
package unnamed;

import calrarel.CalraRel;

public final class kl {
    static {
        CalraRel.classLoaded("kl");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("kl");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
