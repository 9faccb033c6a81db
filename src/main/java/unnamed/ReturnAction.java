/*
 * Menu action that asks AppDisplay to return to the MenuScreen it was built with, through
 * returnTo.
 */
package unnamed;

import calrarel.CalraRel;

final class ReturnAction implements Action {
    /**
     * The screen to go back to, fixed at construction.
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
