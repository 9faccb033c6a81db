/*
 * Action that hides the client's current dialog. The Browser2 passed in at construction is not
 * kept.
 */
package unnamed;

import calrarel.CalraRel;

final class DismissAction implements Action {
    DismissAction(final Browser2 browser) {
    }

    public final void execute() {
        Client.getInstance().hideDialog();
    }

    /**
     * Makes the same class-load report as the static initializer, but on demand.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("t");
    }

    /**
     * There is no static state here, so the body is empty.
     */
    public static void staticSuperCleaningRoutine() {
    }

    private static void  classLoaded() {
        CalraRel.classLoaded("t");
    }

    static {
        classLoaded();
    }

}
