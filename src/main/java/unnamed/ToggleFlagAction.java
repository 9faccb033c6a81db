/*
 * Flips the enabled flag on the login screen's input box and refreshes the box so the change
 * shows.
 */
package unnamed;

import calrarel.CalraRel;

final class ToggleFlagAction implements Action
{
    private LoginScreen screen;

    static {
        CalraRel.classLoaded("gu");
    }
    
    ToggleFlagAction(final LoginScreen screen) {
        this.screen = screen;
    }
    
    public final void execute() {
        this.screen.inputBox.enabled = !this.screen.inputBox.enabled;
        this.screen.inputBox.refresh();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("gu");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
