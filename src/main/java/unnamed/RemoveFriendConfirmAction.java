/*
 * The confirm of the remove-friend dialog: asks the server to remove the friend and closes the
 * dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveFriendConfirmAction implements Action {
    private final InputScreen dialog;
    private final String name;

    static {
        CalraRel.classLoaded("RemoveFriendConfirmAction");
    }

    RemoveFriendConfirmAction(final MainMenu mainMenu, final InputScreen dialog, final String name) {
        this.dialog = dialog;
        this.name = name;
    }

    public final void execute() {
        ConnectionHelper.removeFriend(this.name);
        Client.getInstance().showScreen(this.dialog);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RemoveFriendConfirmAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
