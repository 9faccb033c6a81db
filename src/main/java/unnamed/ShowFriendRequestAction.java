/*
 * Opens the friend list's showFriendRequest.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Stores the MainMenu passed in. execute calls showFriendRequest on it each time the command runs,
 * with nothing decided here.
 */
final class ShowFriendRequestAction implements Action {
    private final MainMenu menu;

    static {
        CalraRel.classLoaded("ShowFriendRequestAction");
    }

    ShowFriendRequestAction(final MainMenu menu) {
        this.menu = menu;
    }

    public final void execute() {
        this.menu.showFriendRequest();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShowFriendRequestAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
