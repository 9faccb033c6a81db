/*
 * Opens or focuses a chat tab for a friend. A tab that already has the friend's name is only
 * selected. Otherwise a new Browser2 is built according to the session's secure flag, then added
 * and selected.
 */
package unnamed;

import calrarel.CalraRel;

final class StartChatAction implements Action
{
    private FriendListBox session;
    private final FriendRecord item;

    static {
        CalraRel.classLoaded("gc");
    }
    
    StartChatAction(final FriendListBox session, final FriendRecord item) {
        this.session = session;
        this.item = item;
    }
    
    public final void execute() {
        // Reusing the existing tab stops a second tab being opened for the same name.
        if (Client.getInstance().hasTab(this.item.name)) {
            Client.getInstance().selectTab(this.item.name);
            return;
        }
        Browser2 tab;
        // Secure sessions get a "Y! " prefixed title and no id list. Otherwise the nick falls back
        // to the name when empty, and the level is set only when a server entry is present.
        if (this.session.secure) {
            tab = new Browser2(new StringBuffer("Y! ").append(this.item.name).toString(), this.session.secure, false, null);
            tab.name = this.item.name;
        }
        else {
            tab = new Browser2(this.item.name, this.session.secure, false, this.item.ids);
            tab.nick = (this.item.nick.equals("") ? this.item.name : this.item.nick);
            final Contact entry;
            if ((entry = this.item.entry) != null) {
                tab.setLevel(Integer.toString(entry.level));
            }
        }
        Client.getInstance().addTab(tab);
        // Selected by tab.id, which is only known once the tab exists.
        Client.getInstance().selectTab(tab.id);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("gc");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
