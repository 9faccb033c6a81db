/*
 * Exception type with no members of its own beyond the class-load registration every class here
 * performs.
 */
package unnamed;

import calrarel.CalraRel;

public final class el extends Exception {

    static {
        CalraRel.classLoaded("el");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("el");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
