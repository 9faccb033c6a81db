/*
 * Task whose run disconnects through hv and then logs out through bt's singleton. The jn argument
 * is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class gy
implements Action {
    gy(Player player) {
    }

    public final void execute() {
        NetworkService.disconnect();
        Client.getInstance().dismiss();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gy");
    }

    static {{ CalraRel.classLoaded("gy"); }
    }

    public static void staticSuperCleaningRoutine() {
    }
}
