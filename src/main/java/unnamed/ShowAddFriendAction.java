/*
 * Opens the friend list's showAddFriend.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Keeps only the MainMenu it was built with. Each execute calls showAddFriend on that same menu,
 * so the form that opens belongs to that menu.
 */
final class ShowAddFriendAction implements Action {
    private final MainMenu menu;

    static {
        CalraRel.classLoaded("ShowAddFriendAction");
    }

    ShowAddFriendAction(final MainMenu menu) {
        this.menu = menu;
    }

    public final void execute() {
        this.menu.showAddFriend();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShowAddFriendAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
