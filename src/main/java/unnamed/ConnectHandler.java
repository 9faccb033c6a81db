/*
 * OK of the login form: sends the name and password.
 */
package unnamed;

import calrarel.CalraRel;

final class ConnectHandler implements Action {
    /**
     * Fixed at construction, so each execute submits the same form.
     */
    private final LoginForm form;

    static {
        CalraRel.classLoaded("ConnectHandler");
    }

    ConnectHandler(final LoginForm form) {
        this.form = form;
    }

    public final void execute() {
        this.form.submit();
    }

    /**
     * Repeats the static block's registration under the same key; the empty cleaning routine below
     * matches the class having no static state.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ConnectHandler");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
