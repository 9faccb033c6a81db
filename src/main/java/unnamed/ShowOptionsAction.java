/*
 * Opens the given commands as a popup menu.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Action keeping one ready-made Callback and showing it through Client on each run.
 */
final class ShowOptionsAction implements Action {
    private final Callback menu;

    static {
        CalraRel.classLoaded("ShowOptionsAction");
    }

    ShowOptionsAction(final MainMenu mainMenu, final Callback menu) {
        this.menu = menu;
    }

    public final void execute() {
        // Shows the same Callback instance every time, with 0 as the second argument where
        // ShowNamesAction passes 2.
        Client.getInstance().showScreen(this.menu, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShowOptionsAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
