/*
 * Action that prepares the screen's popup before showing it, so the popup is set up each time it
 * opens.
 */
package unnamed;

import calrarel.CalraRel;

final class ed implements Action {

    private MenuScreen screen;

    static {
        CalraRel.classLoaded("ed");
    }

    ed(MenuScreen menuScreen) {
        this.screen = menuScreen;
    }

    public final void execute() {
        this.screen.prepare(MenuScreen.getPopup());
        this.screen.show(MenuScreen.getPopup());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ed");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
