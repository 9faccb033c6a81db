package unnamed;

import calrarel.CalraRel;

/**
 * Action that dismisses the client given to its constructor; it holds no other state and does
 * nothing else.
 */
final class ConnectionLostOkAction implements Action {

    private Client client;

    static {
        CalraRel.classLoaded("eq");
    }

    ConnectionLostOkAction(Client client) {
        this.client = client;
    }

    public final void execute() {
        this.client.dismiss();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("eq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
