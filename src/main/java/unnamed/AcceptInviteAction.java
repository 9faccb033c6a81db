/*
 * Task that sets the stored Browser2's state to 1, then writes its userName into a new packet of
 * kind 241 and size 13 and sends it through NetworkService.
 */
package unnamed;

import calrarel.CalraRel;

final class AcceptInviteAction
implements Action {
    AcceptInviteAction(Browser2 browser) {
        owner = browser;
    }

    public final void execute() {
        owner.setMode(1);
        String name = owner.userName;
        Packet packet = new Packet(241, 13);
        DataCodec.writeString(name, packet);
        NetworkService.send(packet);
    }

    private Browser2 owner;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("he");
    }

    static {{ CalraRel.classLoaded("he"); }
    }

    public static void staticSuperCleaningRoutine() {
    }
}
