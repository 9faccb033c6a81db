/*
 * Turns vibration on (Yes) or off (No) and keeps it.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * execute sets Client.vibrationEnabled from the choice's selected index, saves the settings and
 * then asks for a vibration.
 */
final class ToggleVibrationAction implements Action {
    private final Choice choice;

    static {
        CalraRel.classLoaded("ToggleVibrationAction");
    }

    ToggleVibrationAction(final SettingsScreen settingsScreen, final Choice choice) {
        this.choice = choice;
    }

    public final void execute() {
        Client.vibrationEnabled = this.choice.selectedIndex == 0;
        Client.getInstance().saveSettings();
        // This runs after the flag is set and saved, whichever option was picked.
        SoundPlayer.vibrate(200);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ToggleVibrationAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
