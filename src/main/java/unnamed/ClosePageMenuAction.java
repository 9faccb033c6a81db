/*
 * Closes the caro board's page menu.
 */
package unnamed;

import calrarel.CalraRel;

final class ClosePageMenuAction implements Action {
    /**
     * The board whose page menu this closes.
     */
    private final CaroGameScreen screen;

    static {
        CalraRel.classLoaded("LeftItemAction");
    }

    ClosePageMenuAction(final CaroGameScreen screen) {
        this.screen = screen;
    }

    /**
     * Takes the menu item off the board and clears showingMenu, so the flag agrees with the
     * removed item.
     */
    public final void execute() {
        this.screen.removeItem(this.screen.menu);
        this.screen.showingMenu = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LeftItemAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
