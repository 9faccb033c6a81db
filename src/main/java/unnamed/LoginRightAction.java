/*
 * Back of the login screen: the start screen again.
 */
package unnamed;

import calrarel.CalraRel;

final class LoginRightAction implements Action {
    static {
        CalraRel.classLoaded("LoginRightAction");
    }

    LoginRightAction(final LoginScreen loginScreen) {
    }

    /**
     * Dismisses the Client singleton without disconnecting first, unlike LogOutAction, which
     * disconnects before the same call.
     */
    public final void execute() {
        Client.getInstance().dismiss();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LoginRightAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
