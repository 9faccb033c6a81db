/*
 * Holds only the class-load registration and the two static hooks that ClassManager calls for the
 * key "jl".
 */
package unnamed;

import calrarel.CalraRel;

public final class jl {
    static {
        CalraRel.classLoaded("jl");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("jl");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
