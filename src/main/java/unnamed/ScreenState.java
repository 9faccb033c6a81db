/*
 * Whether a screen that is kept between uses (the players screen) is in use.
 */
package unnamed;

import calrarel.CalraRel;

final class ScreenState {
    boolean active;

    static {
        CalraRel.classLoaded("ScreenState");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ScreenState");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
