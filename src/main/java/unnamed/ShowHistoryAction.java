/*
 * Opens Client's shared login screen. It pushes the screen, makes it current, sets its focus
 * index to -1, and then calls showScreen with the settings screen.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowHistoryAction implements Action {
    private SettingsScreen screen;

    static {
        CalraRel.classLoaded("ld");
    }

    ShowHistoryAction(final SettingsScreen screen2) {
        this.screen = screen2;
    }

    public final void execute() {
        Client.getInstance().pushScreen(Client.getInstance().loginScreen);
        Client.getInstance().setCurrentScreen(Client.getInstance().loginScreen);
        Client.getInstance().loginScreen.setFocusIndex(-1);
        Client.getInstance().showScreen(this.screen);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ld");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
