/*
 * Task that, when run, adds the stored Browser2's userName to the friends list held by Client's
 * singleton instance.
 */
package unnamed;

import calrarel.CalraRel;

final class AddToFriendsAction
implements Action {
    AddToFriendsAction(Browser2 browser) {
        owner = browser;
    }

    public final void execute() {
        Client.getInstance().friends.addEntry(owner.userName);
    }

    private Browser2 owner;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("hc");
    }

    static {{ CalraRel.classLoaded("hc"); }
    }

    public static void staticSuperCleaningRoutine() {
    }
}
