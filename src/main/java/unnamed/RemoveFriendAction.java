/*
 * Menu action that asks the FriendScreen it was built with to remove a friend, through
 * removeFriend.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveFriendAction implements Action {
    /**
     * The screen the action works on, fixed at construction.
     */
    private FriendScreen friendScreen;

    static {
        CalraRel.classLoaded("ho");
    }

    RemoveFriendAction(FriendScreen friendScreen) {
        this.friendScreen = friendScreen;
    }

    public final void execute() {
        friendScreen.removeFriend();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ho");
    }

    public static void staticSuperCleaningRoutine() {}
}
