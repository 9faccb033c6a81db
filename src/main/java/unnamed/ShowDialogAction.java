/*
 * Opens the client dialog titled with the menu label, whose action is an ExitAction built around
 * this instance.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowDialogAction implements Action
{
    final LoginScreen screen;

    static {
        CalraRel.classLoaded("gq");
    }
    
    ShowDialogAction(final LoginScreen screen) {
        this.screen = screen;
    }
    
    public final void execute() {
        Client.getInstance().showDialog(Strings.getMenuLabel(), new ExitAction(this));
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("gq");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
