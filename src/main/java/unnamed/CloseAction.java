/*
 * Action that hides the client's current dialog. The Browser2 given to the constructor is not
 * kept.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseAction implements Action {
    CloseAction(final Browser2 browser) {
    }

    public final void execute() {
        Client.getInstance().hideDialog();
    }

    /**
     * Makes the same class-load report as the static initializer, but on demand.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("w");
    }

    /**
     * There is no static state here, so the body is empty.
     */
    public static void staticSuperCleaningRoutine() {
    }

    private static void  classLoaded() {
        CalraRel.classLoaded("w");
    }

    static {
        classLoaded();
    }

}
