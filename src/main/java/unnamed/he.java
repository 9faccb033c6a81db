/*
 * Task that sets the stored cr browser's state to 1, then writes its userName into a new packet of
 * kind 241 and size 13 and sends it through hv.
 */
package unnamed;

import calrarel.CalraRel;

final class he
implements hn {
    he(cr browser) {
        owner = browser;
    }

    public final void run() {
        owner.setState(1);
        String name = owner.userName;
        gx packet = new gx(241, 13);
        ea.writeString(name, packet);
        hv.send(packet);
    }

    private cr owner;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("he");
    }

    static {{ CalraRel.classLoaded("he"); }
    }

    public static void staticSuperCleaningRoutine() {
    }
}
