/*
 * Action that ignores its Browser2 argument and calls the client's refresh.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshAction2 implements Action
{
    static {
        CalraRel.classLoaded("go");
    }

    RefreshAction2(final Browser2 browser2) {
    }
    
    public final void execute() {
        Client.getInstance().refresh();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("go");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
