/*
 * Menu action that sets MenuScreen.mode to 1 and then calls NetCommand.sendInit. The mode is set
 * before sendInit runs.
 */
package unnamed;

import calrarel.CalraRel;

final class SetFlagAction implements Action {
    static {
        CalraRel.classLoaded("hy");
    }

    SetFlagAction(MenuScreen menuScreen) {
    }

    public final void execute() {
        MenuScreen.mode = 1;
        NetCommand.sendInit();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("hy");
    }

    public static void staticSuperCleaningRoutine() {}
}
