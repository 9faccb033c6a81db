/*
 * Action that sends a leave request with the save name, the player name and the screen's saved
 * value. When the screen count is at least 2, it first clears the completed and finished flags and
 * stops and removes the timer.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmAction implements Action {

    private MenuScreen screen;

    static {
        CalraRel.classLoaded("ee");
    }

    ConfirmAction(MenuScreen menuScreen) {
        this.screen = menuScreen;
    }

    public final void execute() {
        if (this.screen.count >= 2) {
            MenuScreen.completed = false;
            MenuScreen.finished = false;
            MenuScreen.countdown.running = false;
            this.screen.removeItem(MenuScreen.countdown);
        }
        NetCommand.sendLeaveRequest(this.screen.saveName, MenuScreen.playerName, this.screen.saved);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ee");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
