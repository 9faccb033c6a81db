/*
 * Menu action that closes the MenuScreen it was built with through Client.showScreen, which then
 * shows the screen under it.
 */
package unnamed;

import calrarel.CalraRel;

final class ReturnAction implements Action {
    /**
     * The screen to close, fixed at construction.
     */
    private MenuScreen menuScreen;

    static {
        CalraRel.classLoaded("hu");
    }

    ReturnAction(MenuScreen menuScreen) {
        this.menuScreen = menuScreen;
    }

    public final void execute() {
        Client.getInstance().showScreen(this.menuScreen);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("hu");
    }

    public static void staticSuperCleaningRoutine() {}
}
