/*
 * Task that, when run, tells the Browser2 it was constructed with to reload. The reference is
 * held in owner.
 */
package unnamed;

import calrarel.CalraRel;

final class ReloadTabAction
implements Action {
    ReloadTabAction(Browser2 browser) {
        owner = browser;
    }

    public final void execute() {
        owner.reload();
    }

    private Browser2 owner;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("hb");
    }

    static {{ CalraRel.classLoaded("hb"); }
    }

    public static void staticSuperCleaningRoutine() {
    }
}
