/*
 * Save of the settings form: applies and keeps the language picked, closes the form and builds
 * the start screen again in that language.
 */
package unnamed;

import calrarel.CalraRel;

final class ApplyLanguageAction implements Action {
    private final Choice choice;
    private final Screen form;

    static {
        CalraRel.classLoaded("ApplyLanguageAction");
    }

    ApplyLanguageAction(final SettingsScreen settingsScreen, final Choice choice, final Screen form) {
        this.choice = choice;
        this.form = form;
    }

    public final void execute() {
        ViTalk.setLanguage(this.choice.selectedIndex);
        Client.getInstance().showScreen(this.form);
        Client.getInstance().refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ApplyLanguageAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
