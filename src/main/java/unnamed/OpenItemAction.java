/*
 * Closes the chat tab named after the friend record and then removes it from the client's tab
 * list.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenItemAction implements Action
{
    private final FriendRecord item;

    static {
        CalraRel.classLoaded("gb");
    }
    
    /**
     * The FriendListBox argument is not kept.
     */
    OpenItemAction(final FriendListBox list, final FriendRecord item) {
        this.item = item;
    }
    
    public final void execute() {
        final Browser2 tab;
        (tab = Client.getInstance().findTab(this.item.name)).close();
        Client.getInstance().showScreen(tab);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("gb");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
