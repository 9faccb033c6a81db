/*
 * Task whose run disconnects through hv and then logs out through bt's singleton. The jn argument
 * is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class gy
implements hn {
    gy(jn player) {
    }

    public final void run() {
        hv.disconnect();
        bt.getInstance().logout();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gy");
    }

    static {{ CalraRel.classLoaded("gy"); }
    }

    public static void staticSuperCleaningRoutine() {
    }
}
