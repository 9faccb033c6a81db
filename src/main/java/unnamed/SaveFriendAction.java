/*
 * Moves the friend to the group typed in the field: the add request (1009/1002) for a name
 * already in a list moves it. An empty group keeps the focus.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveFriendAction implements Action {
    private final Menu field;
    private final Screen screen;
    private final String name;

    static {
        CalraRel.classLoaded("SaveFriendAction");
    }

    SaveFriendAction(final MainMenu mainMenu, final Menu field, final Screen screen, final String group, final String name) {
        this.field = field;
        this.screen = screen;
        this.name = name;
    }

    public final void execute() {
        String group = this.field.getText().trim();
        if (group.equals("")) {
            this.screen.focus(this.field);
            return;
        }
        Packet packet = new Packet(1009, 1002);
        DataCodec.writeString(this.name, packet);
        DataCodec.writeString(group, packet);
        NetworkService.send(packet);
        Client.getInstance().showScreen(this.screen);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SaveFriendAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
