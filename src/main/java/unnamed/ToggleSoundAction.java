/*
 * Turns sound on (Yes) or off (No) and keeps it.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * execute turns the choice's selected index into Client.soundEnabled and then saves the settings.
 */
final class ToggleSoundAction implements Action {
    private final Choice choice;

    static {
        CalraRel.classLoaded("ToggleSoundAction");
    }

    ToggleSoundAction(final SettingsScreen settingsScreen, final Choice choice) {
        this.choice = choice;
    }

    public final void execute() {
        // Index 0 means on and any other index means off, so index 1 gives false.
        Client.soundEnabled = this.choice.selectedIndex == 0;
        Client.getInstance().saveSettings();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ToggleSoundAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
