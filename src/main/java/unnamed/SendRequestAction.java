/*
 * Sends one request packet carrying the friend's name straight through ConnectionHelper.
 */
package unnamed;

import calrarel.CalraRel;

final class SendRequestAction implements Action
{
    private final FriendRecord item;

    static {
        CalraRel.classLoaded("gd");
    }
    
    SendRequestAction(final FriendListBox list, final FriendRecord item) {
        this.item = item;
    }
    
    public final void execute() {
        final String name = this.item.name;
        final Packet packet = new Packet(0, 0);
        // Payload order is int 63, then the name, then int 0.
        DataCodec.writeInt(63, packet);
        DataCodec.writeString(name, packet);
        DataCodec.writeInt(0, packet);
        // Only the buffer bytes are passed on, so the Packet's two header values of 0 are not
        // written here.
        ConnectionHelper.send(packet.getBuffer().toByteArray());
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("gd");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
