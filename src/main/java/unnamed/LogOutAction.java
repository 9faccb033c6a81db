/*
 * Action that disconnects the network service and then dismisses the owning client, in that order.
 */
package unnamed;

import calrarel.CalraRel;

final class LogOutAction implements Action {

    /** The owning client instance. */
    private Client owner;

    static {
        CalraRel.classLoaded("ex");
    }

    LogOutAction(Client client) {
        this.owner = client;
    }

    public final void execute() {
        NetworkService.disconnect();
        owner.dismiss();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ex");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
