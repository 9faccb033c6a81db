/*
 * Holds a command's label with its confirm action, cancel action and callback, in the form
 * Client.showDialog receives. Its static methods build the outgoing table packets. Each one makes
 * a Packet with a code and 33, writes its fields with DataCodec in a fixed order and passes it to
 * NetworkService.send.
 */
package unnamed;

import calrarel.CalraRel;

public class NetCommand {
    public String text;
    public Action confirmAction;
    public Action cancelAction;
    public Callback callback;

    public static void sendInit() {
        // Code 300 carries MenuScreen.frame followed by MenuScreen.mode.
        final Packet bean = new Packet(300, 33);
        DataCodec.writeInt(MenuScreen.frame, bean);
        DataCodec.writeInt(MenuScreen.mode, bean);
        NetworkService.send(bean);
    }

    /**
     * cancelAction and callback stay null with this constructor.
     */
    public NetCommand(final String text, final Action confirmAction) {
        this.text = text;
        this.confirmAction = confirmAction;
    }

    public NetCommand() {
    }

    public static void sendSeatRequest(final int frame, final String userId) {
        final Packet bean = new Packet(302, 33);
        DataCodec.writeInt(frame, bean);
        DataCodec.writeString(userId, bean);
        NetworkService.send(bean);
    }

    public static void sendLeaveRequest(final String first, final String second, final boolean flag) {

        // Code 310 is also the code GamePacketHandler decodes as a leave-table packet.
        final Packet bean = new Packet(310, 33);
        DataCodec.writeString(first, bean);
        DataCodec.writeString(second, bean);
        DataCodec.writeBoolean(flag, bean);
        NetworkService.send(bean);
    }

    public static void sendIgnoreRequest(final String name, final int frame, final String userId) {
        final Packet bean = new Packet(304, 33);
        // The write order is frame, then name, then userId, which differs from the parameter
        // order; the write order is what defines the packet layout.
        DataCodec.writeInt(frame, bean);
        DataCodec.writeString(name, bean);
        DataCodec.writeString(userId, bean);
        NetworkService.send(bean);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ls");
    }

    public static void staticSuperCleaningRoutine() {
    }

    private static void  classLoaded() {
        CalraRel.classLoaded("ls");
    }

    static {
        classLoaded();
    }
}
