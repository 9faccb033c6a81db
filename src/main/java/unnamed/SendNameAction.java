/*
 * Action that sends a 314 packet whose only payload is the player name, written as a
 * length-prefixed string of two-byte characters.
 */
package unnamed;

import calrarel.CalraRel;

final class SendNameAction implements Action {

    static {
        CalraRel.classLoaded("ei");
    }

    SendNameAction(MenuScreen menuScreen) {
    }

    public final void execute() {
        String s = MenuScreen.playerName;
        Packet packet = new Packet(314, 33);
        DataCodec.writeString(s, packet);
        NetworkService.send(packet);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ei");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
