/*
 * Cancel of the logging-in dialog: the login no longer waits for its answer.
 */
package unnamed;

import calrarel.CalraRel;

final class CancelLoginAction implements Action {
    static {
        CalraRel.classLoaded("SubmitHandler");
    }

    CancelLoginAction(final LoginForm loginForm) {
    }

    public final void execute() {
        Client.getInstance().loginPending = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SubmitHandler");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
