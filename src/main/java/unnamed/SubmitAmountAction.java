/*
 * Action that closes the popup, resets its text to "1000" for the next use, and then shows the
 * screen's first entry.
 */
package unnamed;

import calrarel.CalraRel;

final class SubmitAmountAction implements Action {

    private MenuScreen screen;

    static {
        CalraRel.classLoaded("eb");
    }

    SubmitAmountAction(MenuScreen menuScreen) {
        this.screen = menuScreen;
    }

    public final void execute() {
        this.screen.removeItem(MenuScreen.getPopup());
        MenuScreen.getPopup().setText("1000");
        this.screen.focus(this.screen.entries[0]);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("eb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
