/*
 * Action that prepares the screen's popup before showing it, so the popup is set up each time it
 * opens.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshAction implements Action {

    private MenuScreen screen;

    static {
        CalraRel.classLoaded("ed");
    }

    RefreshAction(MenuScreen menuScreen) {
        this.screen = menuScreen;
    }

    public final void execute() {
        this.screen.addItem(MenuScreen.getPopup());
        this.screen.focus(MenuScreen.getPopup());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ed");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
