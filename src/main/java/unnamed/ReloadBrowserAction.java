/*
 * Action that hides the client's dialog and then reloads the Browser2 it was built with.
 * FileUploadAction attaches it to the No command of its size dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class ReloadBrowserAction implements Action {
    private Browser2 browser;

    ReloadBrowserAction(Browser2 browser) {
        this.browser = browser;
    }

    /**
     * The dialog is hidden before the reload starts.
     */
    public final void execute() {
        Client.getInstance().hideDialog();
        this.browser.reload();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("r");
    }

    public static void staticSuperCleaningRoutine() {
    }

    private static void classLoaded() {
        CalraRel.classLoaded("r");
    }
    static {
        classLoaded();
    }

}
