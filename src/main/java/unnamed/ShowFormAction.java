/*
 * Menu action that opens the form of the FriendScreen it was built with, by calling showForm.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowFormAction implements Action {
    /**
     * The screen the action works on, fixed at construction.
     */
    private FriendScreen friendScreen;

    static {
        CalraRel.classLoaded("hp");
    }

    ShowFormAction(FriendScreen friendScreen) {
        this.friendScreen = friendScreen;
    }

    public final void execute() {
        friendScreen.showForm();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("hp");
    }

    public static void staticSuperCleaningRoutine() {}
}
