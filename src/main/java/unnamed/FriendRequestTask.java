/*
 * Opens the friend commands (the friend list's right soft key).
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Reads menu.friendList each time execute runs, not when the action is built, so a list the menu
 * replaces afterwards is still the one shown.
 */
final class FriendRequestTask implements Action {
    private final MainMenu menu;

    static {
        CalraRel.classLoaded("FriendRequestTask");
    }

    FriendRequestTask(final MainMenu menu) {
        this.menu = menu;
    }

    public final void execute() {
        Client.getInstance().showScreen(this.menu.friendList, 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("FriendRequestTask");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
