/*
 * Task whose run disconnects through NetworkService and then logs out through Client's singleton.
 * The Player argument is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class AccountLogOutAction
implements Action {
    AccountLogOutAction(Player player) {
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
