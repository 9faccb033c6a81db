/*
 * Leaves the caro board.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Keeps the CaroGameScreen it was built with and, when run, hands that same screen to showScreen
 * on Client's singleton; its name is registered with CalraRel at class load.
 */
final class BackItemAction implements Action {
    private final CaroGameScreen screen;

    static {
        CalraRel.classLoaded("BackItemAction");
    }

    BackItemAction(final CaroGameScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        Client.getInstance().showScreen(this.screen);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BackItemAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
