/*
 * Task that reconnects the stored Browser2 using its own host, userName and port fields, passing
 * true as the final argument.
 */
package unnamed;

import calrarel.CalraRel;

final class ReconnectAction
implements Action {
    ReconnectAction(Browser2 browser) {
        owner = browser;
    }

    public final void execute() {
        owner.connect(owner.host, owner.userName, owner.port, true);
    }

    private Browser2 owner;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("hd");
    }

    static {{ CalraRel.classLoaded("hd"); }
    }

    public static void staticSuperCleaningRoutine() {
    }
}
