/*
 * Opens the settings screen's menuModel as a callback menu, passing 0 as the second argument. It
 * serves as that screen's right soft key.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowListAction implements Action {
    private SettingsScreen screen;

    static {
        CalraRel.classLoaded("kr");
    }

    ShowListAction(final SettingsScreen screen2) {
        this.screen = screen2;
    }

    public final void execute() {
        Client.getInstance().showScreen(this.screen.menuModel, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("kr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
