/*
 * Action that calls LoginScreen.showResultDialog with the screen it was built with.
 */
package unnamed;

import calrarel.CalraRel;

final class ToggleAction implements Action
{
    private LoginScreen screen;

    static {
        CalraRel.classLoaded("gt");
    }
    
    ToggleAction(final LoginScreen screen) {
        this.screen = screen;
    }
    
    public final void execute() {
        LoginScreen.showResultDialog(this.screen);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("gt");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
