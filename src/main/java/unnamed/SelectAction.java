/*
 * Menu action that opens the commandMenu of the LoginScreen it was built with, through
 * Client.showScreen with a second argument of 0.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectAction implements Action {
    /**
     * The login screen whose commandMenu is opened.
     */
    private LoginScreen loginScreen;

    static {
        CalraRel.classLoaded("hx");
    }

    SelectAction(LoginScreen loginScreen) {
        this.loginScreen = loginScreen;
    }

    public final void execute() {
        Client.getInstance().showScreen(this.loginScreen.commandMenu, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("hx");
    }

    public static void staticSuperCleaningRoutine() {}
}
