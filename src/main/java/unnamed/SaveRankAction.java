/*
 * Keeps the status text and its choice and sends them (81/2).
 */
package unnamed;

import calrarel.CalraRel;

final class SaveRankAction implements Action {
    private final Menu field;
    private final Choice choice;
    private final Screen screen;

    static {
        CalraRel.classLoaded("SaveRankAction");
    }

    SaveRankAction(final MainMenu mainMenu, final Menu field, final Choice choice, final Screen screen) {
        this.field = field;
        this.choice = choice;
        this.screen = screen;
    }

    public final void execute() {
        // Both values are stored in MainMenu's static fields as well as sent.
        MainMenu.friendText = this.field.getText();
        // rankValue is 1 for the first choice and 2 for any other, while the packet carries the
        // raw index. Index 1 stores 2 but sends 1, and index 0 stores 1 but sends 0.
        MainMenu.rankValue = this.choice.selectedIndex == 0 ? 1 : 2;
        Packet packet = new Packet(81, 2);
        DataCodec.writeString(MainMenu.friendText, packet);
        DataCodec.writeInt(this.choice.selectedIndex, packet);
        NetworkService.send(packet);
        // Returns to the given screen right after the send.
        Client.getInstance().showScreen(this.screen);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SaveRankAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
