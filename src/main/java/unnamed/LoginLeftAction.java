/*
 * OK of the login screen: sends the name and password.
 */
package unnamed;

import calrarel.CalraRel;

final class LoginLeftAction implements Action {
    private final LoginScreen screen;

    static {
        CalraRel.classLoaded("LoginLeftAction");
    }

    /**
     * Keeps the screen so OK can call its submit.
     */
    LoginLeftAction(final LoginScreen screen) {
        this.screen = screen;
    }

    /**
     * All checks run in submit: an empty name or password only moves the focus, and nothing is
     * sent.
     */
    public final void execute() {
        this.screen.submit();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LoginLeftAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
