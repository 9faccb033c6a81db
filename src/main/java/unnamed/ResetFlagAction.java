/*
 * Menu action that sets MenuScreen.mode to 0 and then calls NetCommand.sendInit. The mode is set
 * before sendInit runs.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetFlagAction implements Action {
    static {
        CalraRel.classLoaded("hw");
    }

    ResetFlagAction(MenuScreen menuScreen) {
    }

    public final void execute() {
        MenuScreen.mode = 0;
        NetCommand.sendInit();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("hw");
    }

    public static void staticSuperCleaningRoutine() {}
}
