/*
 * Action that shows a new Callback built from the screen's actions, passing 0 as the second
 * argument to showScreen.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenListAction implements Action {

    private MenuScreen screen;

    static {
        CalraRel.classLoaded("ej");
    }

    OpenListAction(MenuScreen menuScreen) {
        this.screen = menuScreen;
    }

    public final void execute() {
        Client.getInstance().showScreen(new Callback(this.screen.actions), 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ej");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
