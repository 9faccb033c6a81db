/*
 * Leave action for a dialog. It queues a Packet carrying LoginScreen.userName, pops the top
 * screen, and then deactivates the screen held by the ShowDialogAction it was built with.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitAction implements Action {
    private ShowDialogAction dialogAction;

    static {
        CalraRel.classLoaded("hq");
    }

    ExitAction(ShowDialogAction dialogAction) {
        this.dialogAction = dialogAction;
    }

    public final void execute() {
        // The packet is queued before the screen is popped. The dialog's screen is deactivated
        // last, after it is no longer on top.
        Packet p = new Packet(28, 20);
        DataCodec.writeString(LoginScreen.userName, p);
        NetworkService.send(p);
        Client.getInstance().popScreen();
        this.dialogAction.screen.setConnected(false);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("hq");
    }

    public static void staticSuperCleaningRoutine() {}
}
