/*
 * Menu action that sets the static MenuScreen.frame to 1, then arranges the buttons of the
 * MenuScreen it was built with for that frame.
 */
package unnamed;

import calrarel.CalraRel;

final class SetModeOneAction implements Action {
    private MenuScreen menuScreen;

    static {
        CalraRel.classLoaded("ib");
    }

    SetModeOneAction(MenuScreen menuScreen) {
        this.menuScreen = menuScreen;
    }

    public final void execute() {
        // frame is static and shared, so this also changes the value other code reads later.
        MenuScreen.frame = 1;
        MenuScreen.arrangeButtons(this.menuScreen, MenuScreen.frame);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ib");
    }

    public static void staticSuperCleaningRoutine() {}
}
