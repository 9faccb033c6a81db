/*
 * Back button action. It takes Client's player screen, passes null to setItems, pushes the screen
 * and makes it current with focus index -1, then calls showScreen with the settings screen.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenPanelAction implements Action {
    private SettingsScreen screen;

    static {
        CalraRel.classLoaded("ku");
    }

    OpenPanelAction(final SettingsScreen screen2) {
        this.screen = screen2;
    }

    public final void execute() {
        final Player player = Client.getInstance().player;
        final Screen nextScreen = player;
        player.setItems((String[]) null);
        Client.getInstance().pushScreen(nextScreen);
        Client.getInstance().setCurrentScreen(nextScreen);
        nextScreen.setFocusIndex(-1);
        Client.getInstance().showScreen(this.screen);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ku");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
