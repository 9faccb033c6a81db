package unnamed;

import calrarel.CalraRel;

/**
 * Action that dismisses the client given to its constructor; it holds no other state and does
 * nothing else.
 */
final class ConnectFailedOkAction implements Action {

    private Client client;

    static {
        CalraRel.classLoaded("er");
    }

    ConnectFailedOkAction(Client client) {
        this.client = client;
    }

    public final void execute() {
        this.client.dismiss();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("er");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
