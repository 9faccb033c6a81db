/*
 * Asks ConnectionHelper to remove the friend by name, then shows the done message at once without
 * waiting for any reply.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveItemAction implements Action
{
    private final FriendRecord item;

    static {
        CalraRel.classLoaded("ge");
    }
    
    RemoveItemAction(final FriendListBox list, final FriendRecord item) {
        this.item = item;
    }
    
    public final void execute() {
        ConnectionHelper.removeFriend(this.item.name);
        Client.getInstance().showMessage(Strings.getDoneText());
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("ge");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
