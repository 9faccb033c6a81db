/*
 * Action that hides the client's dialog and then calls open on the Browser2 it was built with.
 */
package unnamed;

import calrarel.CalraRel;

final class ReturnAction2 implements Action {
    private Browser2 browser;

    ReturnAction2(final Browser2 browser) {
        this.browser = browser;
    }

    /**
     * The dialog is hidden before the browser opens.
     */
    public final void execute() {
        Client.getInstance().hideDialog();
        this.browser.open();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("v");
    }

    public static void staticSuperCleaningRoutine() {
    }

    private static void  classLoaded() {
        CalraRel.classLoaded("v");
    }

    static {
        classLoaded();
    }

   
}
