/*
 * Menu action that makes MenuScreen lay out again the screen it was built with, through the static
 * relayout.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseWindowAction implements Action {
    /**
     * The screen passed to relayout each time the action runs.
     */
    private MenuScreen menuScreen;

    static {
        CalraRel.classLoaded("hr");
    }

    CloseWindowAction(MenuScreen menuScreen) {
        this.menuScreen = menuScreen;
    }

    public final void execute() {
        MenuScreen.relayout(this.menuScreen);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("hr");
    }

    public static void staticSuperCleaningRoutine() {}
}
