/*
 * Action that calls sendRequest on the LoginScreen it was built with.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetAction2 implements Action
{
    private LoginScreen screen;

    static {
        CalraRel.classLoaded("gs");
    }
    
    ResetAction2(final LoginScreen screen) {
        this.screen = screen;
    }
    
    public final void execute() {
        this.screen.sendRequest();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("gs");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
