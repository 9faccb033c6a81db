/*
 * The players screen: the names the server gives for a search (1024). Its left soft key adds the
 * selected one as a friend through the name form (ShowFormAction), the right one removes them
 * from the friends (RemoveFriendAction), and fire closes the screen.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class FriendScreen extends BaseScreen {
    public final ScreenState state = new ScreenState();

    static {
        CalraRel.classLoaded("FriendScreen");
    }

    public FriendScreen() {
        this.title = Strings.playersTitle();
        this.rows = new ListRow[0];
        this.leftCommand = new NetCommand(Strings.addLabel(), new ShowFormAction(this));
        this.rightCommand = new NetCommand(Strings.removeFriendLabel(), new RemoveFriendAction(this));
        this.primaryCommand = new NetCommand(Strings.closeLabel(), new SeatReleaseAction(null, this));
    }

    /**
     * The players, DataCodec records whose name is the player's.
     */
    public void setPlayers(Vector players) {
        this.rows = new ListRow[players.size()];
        for (int i = 0; i < this.rows.length; i++) {
            this.rows[i] = new ListRow(((DataCodec) players.elementAt(i)).name, 0, 0, Screen.screenWidth - 1, Fonts.getLineHeight() + 2);
            this.rows[i].index = i;
        }
        selectRow(0);
    }

    private String selectedName() {
        return this.rows.length == 0 ? null : this.rows[getSelectedRow()].label;
    }

    public void showForm() {
        String name = selectedName();
        if (name != null && Client.rootScreen instanceof MainMenu) {
            ((MainMenu) Client.rootScreen).showNameForm(name);
        }
    }

    public void removeFriend() {
        String name = selectedName();
        if (name != null) {
            ConnectionHelper.removeFriend(name);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("FriendScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
