package unnamed;

import calrarel.CalraRel;

/**
 * Action that dismisses the client given to its constructor; it holds no other state and does
 * nothing else.
 */
final class AccountReplyOkAction implements Action {

    private Client client;

    static {
        CalraRel.classLoaded("ew");
    }

    AccountReplyOkAction(Client client) {
        this.client = client;
    }

    public final void execute() {
        this.client.dismiss();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ew");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
