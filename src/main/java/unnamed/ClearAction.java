/*
 * Action that sends the init command; the screen passed to the constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearAction implements Action {

    static {
        CalraRel.classLoaded("eh");
    }

    ClearAction(MenuScreen menuScreen) {
    }

    public final void execute() {
        NetCommand.sendInit();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("eh");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
