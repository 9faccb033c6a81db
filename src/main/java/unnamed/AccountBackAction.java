/*
 * Task that, when run, disconnects the Player it was built with. The player is kept in owner.
 */
package unnamed;

import calrarel.CalraRel;

final class AccountBackAction
implements Action {
    AccountBackAction(Player player) {
        owner = player;
    }

    public final void execute() {
        owner.disconnect();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gz");
    }

    static {{ CalraRel.classLoaded("gz"); }
    }

    public static void staticSuperCleaningRoutine() {
    }

    private Player owner;
}
