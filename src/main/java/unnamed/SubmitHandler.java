/*
 * Cancel of the logging-in dialog: the login no longer waits for its answer.
 */
package unnamed;

import calrarel.CalraRel;

final class SubmitHandler implements Action {
    static {
        CalraRel.classLoaded("SubmitHandler");
    }

    SubmitHandler(final LoginForm loginForm) {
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
