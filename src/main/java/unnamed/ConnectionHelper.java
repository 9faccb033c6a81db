/*
 * The script channel: a packet of kind 0 on service 0 carries what the scripts, the pages and the
 * friend actions send (`int 0, str address` asks for a page, `int id, values` answers a form). It
 * also sends the friend actions' own requests. As an action it is the OK of the dialog that a
 * refused table join shows: it asks for the table list again.
 */
package unnamed;

import calrarel.CalraRel;

public final class ConnectionHelper implements Action {
    static {
        CalraRel.classLoaded("ConnectionHelper");
    }

    ConnectionHelper(GamePacketHandler handler) {
    }

    public final void execute() {
        NetCommand.sendInit();
    }

    public static void send(byte[] payload) {
        NetworkService.send(new Packet(0, 0, payload));
    }

    /**
     * Asks the server for the page at the address.
     */
    public static void connectTo(String address) {
        Packet packet = new Packet(0, 0);
        DataCodec.writeInt(0, packet);
        DataCodec.writeString(address, packet);
        send(packet.getBuffer().toByteArray());
    }

    /**
     * Invites the friend to a chat (241/13).
     */
    public static void add(String self, String friend) {
        Packet packet = new Packet(241, 13);
        DataCodec.writeString(friend, packet);
        NetworkService.send(packet);
    }

    public static void removeFriend(String name) {
        Packet packet = new Packet(1029, 1002);
        DataCodec.writeString(name, packet);
        NetworkService.send(packet);
    }

    /**
     * Starts again from the start screen, as after a new connection.
     */
    public static void reset() {
        Client.getInstance().dismiss();
    }

    public static void showStatus(String text) {
        Client.getInstance().showStatus(text);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ConnectionHelper");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
