/*
 * Action that disconnects from the network service and then dismisses the client. The dialog
 * passed to the constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class MainMenuAction implements Action {
    MainMenuAction(final ExitFriendsAction dialog) {
    }

    public final void execute() {
        // The connection is closed before the client is dismissed.
        NetworkService.disconnect();
        Client.getInstance().dismiss();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("o");
    }

    public static void staticSuperCleaningRoutine() {
    }

    private static void classLoaded() {
        CalraRel.classLoaded("o");
    }

    static {
        classLoaded();
    }

}
