/*
 * Action that ignores its Browser2 argument and calls the client's reload.
 */
package unnamed;

import calrarel.CalraRel;

final class ReloadAction implements Action
{
    static {
        CalraRel.classLoaded("gr");
    }

    ReloadAction(final Browser2 browser2) {
    }
    
    public final void execute() {
        Client.getInstance().reload();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("gr");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
