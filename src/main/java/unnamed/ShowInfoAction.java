/*
 * Opens the friend list's showInfoForm.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Bound to one MainMenu when built. Running it calls showInfoForm on that menu, so the info form
 * shown is always that menu's own.
 */
final class ShowInfoAction implements Action {
    private final MainMenu menu;

    static {
        CalraRel.classLoaded("ShowInfoAction");
    }

    ShowInfoAction(final MainMenu menu) {
        this.menu = menu;
    }

    public final void execute() {
        this.menu.showInfoForm();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShowInfoAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
