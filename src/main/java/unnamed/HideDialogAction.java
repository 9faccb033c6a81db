/*
 * Action that only hides the client's current dialog. FileUploadAction attaches it to the OK
 * command of its size dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class HideDialogAction implements Action {
    HideDialogAction(final Browser2 browser) {
    }

    public final void execute() {
        Client.getInstance().hideDialog();
    }

    /**
     * Makes the same class-load report as the static initializer, but on demand.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("p");
    }

    public static void staticSuperCleaningRoutine() {
    }

    private static void classLoaded() {
        CalraRel.classLoaded("p");
    }

    static {
        classLoaded();
    }

}
