/*
 * Opens the names of the caro board, four to a page.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Action tied to one caro screen that rebuilds its menu and shows the items through Client.
 */
final class ShowNamesAction implements Action {
    private final CaroGameScreen screen;

    static {
        CalraRel.classLoaded("RightItemAction");
    }

    ShowNamesAction(final CaroGameScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        // Must run before menuItems is read on the next line, so the Callback gets the rebuilt
        // items.
        CaroGameScreen.buildMenu(this.screen);
        Client.getInstance().showScreen(new Callback(this.screen.menuItems), 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RightItemAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
