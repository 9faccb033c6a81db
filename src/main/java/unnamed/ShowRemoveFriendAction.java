/*
 * Opens the friend list's showRemoveFriend.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Action bound to one MainMenu; running it calls that menu's showRemoveFriend, so all the work
 * happens in MainMenu.
 */
final class ShowRemoveFriendAction implements Action {
    private final MainMenu menu;

    static {
        CalraRel.classLoaded("ShowRemoveFriendAction");
    }

    ShowRemoveFriendAction(final MainMenu menu) {
        // The menu is fixed at construction and is the only state this action holds.
        this.menu = menu;
    }

    public final void execute() {
        this.menu.showRemoveFriend();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShowRemoveFriendAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
