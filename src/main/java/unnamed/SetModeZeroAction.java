/*
 * Menu action that sets the static MenuScreen.frame to 0, then arranges the buttons of the
 * MenuScreen it was built with for that frame.
 */
package unnamed;

import calrarel.CalraRel;

final class SetModeZeroAction implements Action {
    private MenuScreen menuScreen;

    static {
        CalraRel.classLoaded("hz");
    }

    SetModeZeroAction(MenuScreen menuScreen) {
        this.menuScreen = menuScreen;
    }

    public final void execute() {
        // frame is static and shared, so this also changes the value other code reads later.
        MenuScreen.frame = 0;
        MenuScreen.arrangeButtons(this.menuScreen, MenuScreen.frame);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("hz");
    }

    public static void staticSuperCleaningRoutine() {}
}
