/*
 * Cancel of the login form: closes it.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Keeps the LoginForm it was built with and, when run, hands that same form to showScreen on
 * Client's singleton; its name is registered with CalraRel at class load.
 */
final class BackHandler implements Action {
    private final LoginForm form;

    static {
        CalraRel.classLoaded("BackHandler");
    }

    BackHandler(final LoginForm form) {
        this.form = form;
    }

    public final void execute() {
        Client.getInstance().showScreen(this.form);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BackHandler");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
