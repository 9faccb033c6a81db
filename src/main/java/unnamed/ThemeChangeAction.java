/*
 * Applies the theme picked and keeps it.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * execute copies the choice's selected index into ColorPalette.index and then saves the settings.
 */
final class ThemeChangeAction implements Action {
    private final Choice choice;

    static {
        CalraRel.classLoaded("ThemeChangeAction");
    }

    ThemeChangeAction(final SettingsScreen settingsScreen, final Choice choice) {
        this.choice = choice;
    }

    public final void execute() {
        // The index is set before saveSettings runs so that call sees the new theme. No range
        // check is made here.
        ColorPalette.index = this.choice.selectedIndex;
        Client.getInstance().saveSettings();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ThemeChangeAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
