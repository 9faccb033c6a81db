/*
 * Task that, when run, tells the cr browser it was constructed with to reload. The reference is
 * held in owner.
 */
package unnamed;

import calrarel.CalraRel;

final class hb
implements hn {
    hb(cr browser) {
        owner = browser;
    }

    public final void run() {
        owner.reload();
    }

    private cr owner;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("hb");
    }

    static {{ CalraRel.classLoaded("hb"); }
    }

    public static void staticSuperCleaningRoutine() {
    }
}
