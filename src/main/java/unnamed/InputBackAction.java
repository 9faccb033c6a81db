/*
 * Closes the input dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class InputBackAction implements Action {
    /**
     * The dialog this action was created for, passed to Client.showScreen each time it runs.
     */
    private final InputScreen dialog;

    static {
        CalraRel.classLoaded("InputBackAction");
    }

    InputBackAction(final InputScreen dialog) {
        this.dialog = dialog;
    }

    /**
     * Same call InputConfirmAction makes before goBack; this one does not follow it with goBack.
     */
    public final void execute() {
        Client.getInstance().showScreen(this.dialog);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("InputBackAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
