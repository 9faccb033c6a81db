/*
 * Action that removes the input menu, shows the screen's session, and clears the input text so the
 * menu opens empty next time.
 */
package unnamed;

import calrarel.CalraRel;

final class PopupCancelListener implements Action {

    private MenuScreen screen;
    private final Menu key;

    static {
        CalraRel.classLoaded("en");
    }

    PopupCancelListener(MenuScreen menuScreen, Menu inputMenu) {
        this.screen = menuScreen;
        this.key = inputMenu;
    }

    public final void execute() {
        this.screen.removeItem(this.key);
        this.screen.focus(this.screen.session);
        this.key.setText("");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("en");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
