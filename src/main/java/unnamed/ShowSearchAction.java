/*
 * Action that, when run, asks the MainMenu given at construction to show its search form; the
 * class is registered with CalraRel through the private classLoaded when it loads.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowSearchAction implements Action {
    private MainMenu screen;

    ShowSearchAction(final MainMenu screen) {
        this.screen = screen;
    }

    public final void execute() {
        this.screen.showSearchForm();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("u");
    }

    public static void staticSuperCleaningRoutine() {
    }

    private static void  classLoaded() {
        CalraRel.classLoaded("u");
    }

    static {
        classLoaded();
    }

   
}
