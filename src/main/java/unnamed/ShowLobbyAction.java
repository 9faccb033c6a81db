/*
 * Action that asks the MainMenu it was built with to show its rank form.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowLobbyAction implements Action {
    private MainMenu screen;

    ShowLobbyAction(MainMenu screen) {
        this.screen = screen;
    }

    public final void execute() {
        this.screen.showRankForm();
    }

    /**
     * Makes the same class-load report as the static initializer, but on demand.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lt");
    }

    public static void staticSuperCleaningRoutine() {
    }

    private static void  classLoaded() {
        CalraRel.classLoaded("lt");
    }

    static {
        classLoaded();
    }
}
