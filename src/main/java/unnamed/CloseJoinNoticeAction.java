/*
 * Action that closes the client's open dialog; the JoinTableAction passed to the constructor is
 * not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseJoinNoticeAction implements Action {
    static {
        CalraRel.classLoaded("li");
    }

    CloseJoinNoticeAction(JoinTableAction owner) {
    }

    public final void execute() {
        Client.getInstance().hideDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("li");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
