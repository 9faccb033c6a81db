/*
 * The settings screen's hide soft key. Running it only sets SoundPlayer.running to false, and the
 * screen argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetFlagAction2 implements Action {

    static {
        CalraRel.classLoaded("lc");
    }

    ResetFlagAction2(final SettingsScreen settingsScreen) {
    }

    public final void execute() {
        SoundPlayer.running = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
