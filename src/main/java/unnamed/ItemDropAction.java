/*
 * Action that looks up a browser by the stored record's name through the current client, opens it,
 * and adds it to Client.browsers.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemDropAction implements Action
{
    private final FriendRecord item;

    static
    {
        CalraRel.classLoaded("fy");
    }
    
    ItemDropAction(FriendListBox owner, FriendRecord item) {
        this.item = item;
    }

    public final void execute()
    {
        Browser2 browser;
        (browser = Client.getInstance().findTab(this.item.name)).open();
        Client.getInstance().addTab(browser);
    }
    public static void staticClinitSuperClone() {
    	calrarel.CalraRel.classLoaded("fy");

    }

    public static void staticSuperCleaningRoutine(){}

}
