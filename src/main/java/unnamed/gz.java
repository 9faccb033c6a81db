/*
 * Task that, when run, disconnects the jn player it was built with. The player is kept in owner.
 */
package unnamed;

import calrarel.CalraRel;

final class gz
implements hn {
    gz(jn player) {
        owner = player;
    }

    public final void run() {
        owner.disconnect();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gz");
    }

    static {{ CalraRel.classLoaded("gz"); }
    }

    public static void staticSuperCleaningRoutine() {
    }

    private jn owner;
}
