/*
 * Action that looks up a browser by the stored record's name through the current client, reloads
 * it, and adds it to Client.browsers.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemRefreshAction implements Action
{
    private final FriendRecord item;

    static
    {
        CalraRel.classLoaded("fz");
    }

    ItemRefreshAction(FriendListBox owner, FriendRecord item) {
        this.item = item;
    }

    public final void execute()
    {
        Browser2 browser;
        (browser = Client.getInstance().findTab(this.item.name)).reload();
        Client.getInstance().addTab(browser);
    }
    public static void staticClinitSuperClone() {
    	calrarel.CalraRel.classLoaded("fz");
    }

    public static void staticSuperCleaningRoutine(){}
}
