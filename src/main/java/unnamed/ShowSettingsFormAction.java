/*
 * Opens the friend list's showSettingsForm.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Action bound to one MainMenu; each run calls that menu's showSettingsForm, which does all the
 * work.
 */
final class ShowSettingsFormAction implements Action {
    private final MainMenu menu;

    static {
        CalraRel.classLoaded("ShowSettingsFormAction");
    }

    ShowSettingsFormAction(final MainMenu menu) {
        // Set once, so every run opens the form of the same MainMenu.
        this.menu = menu;
    }

    public final void execute() {
        this.menu.showSettingsForm();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShowSettingsFormAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
