/*
 * The confirm of the login screen's request: tells that the request is kept.
 */
package unnamed;

import calrarel.CalraRel;

final class RequestConfirmAction implements Action {
    static {
        CalraRel.classLoaded("RequestConfirmAction");
    }

    RequestConfirmAction(final LoginScreen loginScreen) {
    }

    public final void execute() {
        Client.getInstance().showStatus(Strings.getDoneText());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RequestConfirmAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
