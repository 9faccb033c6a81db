/*
 * Task that reconnects the stored cr browser using its own host, userName and port fields, passing
 * true as the final argument.
 */
package unnamed;

import calrarel.CalraRel;

final class hd
implements hn {
    hd(cr browser) {
        owner = browser;
    }

    public final void run() {
        owner.connect(owner.host, owner.userName, owner.port, true);
    }

    private cr owner;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("hd");
    }

    static {{ CalraRel.classLoaded("hd"); }
    }

    public static void staticSuperCleaningRoutine() {
    }
}
