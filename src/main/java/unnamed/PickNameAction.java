/*
 * Picks the name of its menu entry as the one the caro board shows as watching.
 */
package unnamed;

import calrarel.CalraRel;

final class PickNameAction implements Action {
    private final CaroGameScreen screen;
    private final String name;

    static {
        CalraRel.classLoaded("SelectAction2");
    }

    /**
     * Keeps the name the menu entry is being built for.
     */
    PickNameAction(final CaroGameScreen screen) {
        this.screen = screen;
        this.name = screen.pageName;
    }

    public final void execute() {
        this.screen.statusText = this.name;
        this.screen.removeItem(this.screen.menu);
        this.screen.showingMenu = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SelectAction2");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
