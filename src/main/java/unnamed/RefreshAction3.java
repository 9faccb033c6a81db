/*
 * Calls buildSettings on the held settings screen, which pushes a newly built settings form each
 * time. It is the first entry of that screen's menu.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshAction3 implements Action {
    private SettingsScreen screen;

    static {
        CalraRel.classLoaded("kt");
    }

    RefreshAction3(final SettingsScreen screen2) {
        this.screen = screen2;
    }

    public final void execute() {
        this.screen.buildSettings();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("kt");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
