/*
 * Action that asks the MainMenu it was built with to show its name form, passing an empty string.
 * Loading the class reports tag "n" to CalraRel.classLoaded.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearNameAction implements Action {
    private MainMenu screen;

    ClearNameAction(MainMenu screen) {
        this.screen = screen;
    }

    public final void execute() {
        this.screen.showNameForm("");
    }

    /**
     * Makes the same class-load report as the static initializer, but on demand.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("n");
    }

    /**
     * There is no static state here, so there is nothing to reset.
     */
    public static void staticSuperCleaningRoutine() {
    }

    private static void classLoaded() {
        CalraRel.classLoaded("n");
    }

    static {
        classLoaded();
    }
}
