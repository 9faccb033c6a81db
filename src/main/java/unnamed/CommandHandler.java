/*
 * Base for packet handlers. Subclasses implement the connect, disconnect and error callbacks and
 * handlePacket, and dispatch passes each packet with its kind to handlePacket.
 */
package unnamed;

import calrarel.CalraRel;

public abstract class CommandHandler {
    static {
        CalraRel.classLoaded("ht");
    }

    public abstract void onConnect();

    public abstract void onDisconnect();

    public abstract void onError();

    protected abstract void handlePacket(Packet packet, int kind);

    public final void dispatch(Packet p) {
        int kind = p.getKind();

        // Any Exception from handlePacket is caught and dropped, so dispatch never throws one to
        // its caller.
        try {
            this.handlePacket(p, kind);
        } catch (Exception e) {
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ht");
    }

    public static void staticSuperCleaningRoutine() {}
}
