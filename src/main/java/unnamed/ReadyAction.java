/*
 * Action that clears the status text, marks the screen completed, and sends a 306 packet with the
 * mode as a 4-byte int followed by the length-prefixed save name.
 */
package unnamed;

import calrarel.CalraRel;

final class ReadyAction implements Action {

    private MenuScreen screen;

    static {
        CalraRel.classLoaded("dz");
    }

    ReadyAction(MenuScreen menuScreen) {
        this.screen = menuScreen;
    }

    public final void execute() {
        // The timer is stopped and removed only when finished is set; clearing finished keeps a
        // later call from removing it again.
        if (MenuScreen.finished) {
            MenuScreen.countdown.running = false;
            MenuScreen.finished = false;
            this.screen.removeItem(MenuScreen.countdown);
        }
        this.screen.primaryCommand.text = "";
        MenuScreen.completed = true;
        int mode = MenuScreen.mode;
        String saveName = this.screen.saveName;
        Packet packet = new Packet(306, 33);
        DataCodec.writeInt(mode, packet);
        DataCodec.writeString(saveName, packet);
        NetworkService.send(packet);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
