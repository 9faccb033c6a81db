/*
 * Sends a status packet about the page, records a sent line in the page's menu, closes the client
 * view and refreshes the menu.
 */
package unnamed;

import calrarel.CalraRel;

final class SendStatusAction implements Action
{
    private Browser2 page;

    static {
        CalraRel.classLoaded("gn");
    }
    
    SendStatusAction(final Browser2 page) {
        this.page = page;
    }
    
    @Override
    public final void execute() {
        // Group pages send userName with the page name as type 7; other pages send nameText with
        // the page id as type 2.
        final String s = this.page.isGroup ? LoginScreen.userName : MainMenu.nameText;
        final String s2 = this.page.isGroup ? this.page.name : this.page.id;
        final int n = this.page.isGroup ? 2 : 1;
        final String s3 = s2;
        final String s4 = s;
        final Packet packet = new Packet(27, (n == 2) ? 7 : 2);
        DataCodec.writeString(s4, packet);
        DataCodec.writeString(s3, packet);
        NetworkService.send(packet);
        // The sent line is added before close and refresh so that the refreshed menu shows it.
        this.page.menu.addItem(MainMenu.nameText, Strings.getSentText(), 0);
        Client.getInstance().close();
        this.page.menu.refresh();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("gn");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
