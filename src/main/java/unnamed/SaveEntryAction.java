/*
 * Checks a name and a server group from a form, rejects a name already present in any group, and
 * otherwise sends both in a packet before making the root screen current. An empty field gets
 * focus instead of a send. The typed server is replaced by an existing group title when the two
 * match ignoring case.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveEntryAction implements Action {
    private final Menu nameField;
    private final Menu serverField;
    private final Screen screen;

    static {
        CalraRel.classLoaded("kz");
    }

    SaveEntryAction(final MainMenu mainMenu, final Menu nameField, final Menu serverField, final Screen screen) {
        this.nameField = nameField;
        this.serverField = serverField;
        this.screen = screen;
    }

    public final void execute() {
        // The name is trimmed and lowercased before any check or send. Example: " Bob " becomes
        // "bob".
        final String name = this.nameField.getText().trim().toLowerCase();
        String server = this.serverField.getText().trim();
        if (name.equals("")) {
            this.screen.focus(this.nameField);
            return;
        }
        if (server.equals("")) {
            this.screen.focus(this.serverField);
            return;
        }
        // use the existing group's spelling when the name matches ignoring case
        final FriendGroups fieldList = Client.getInstance().friends;
        String title = null;
        for (int i = fieldList.groups.size() - 1; i >= 0; --i) {
            final MenuGroup menuGroup = (MenuGroup) fieldList.groups.elementAt(i);
            if (menuGroup.getTitle().toLowerCase().equals(server.toLowerCase())) {
                title = menuGroup.getTitle();
                break;
            }
        }
        if (title != null) {
            server = title;
        }
        final FriendGroups groups = Client.getInstance().friends;
        boolean exists = false;
        // The label lets the first match end both loops. Groups and their items are scanned from
        // the end, and names are compared with equals against the lowercased name.
        search:
        for (int i = groups.groups.size() - 1; i >= 0; --i) {
            final MenuGroup group = (MenuGroup) groups.groups.elementAt(i);
            for (int j = group.items.size() - 1; j >= 0; --j) {
                if (((Contact) group.items.elementAt(j)).getName().equals(name)) {
                    exists = true;
                    break search;
                }
            }
        }
        if (exists) {
            Client.getInstance().showMessage(Strings.getAlreadyExistsMessage());
            return;
        }
        // Fields go out name first, then server.
        final Packet packet = new Packet(1009, 1002);
        DataCodec.writeString(name, packet);
        DataCodec.writeString(server, packet);
        NetworkService.send(packet);
        // Shows the form's screen, then makes the root screen current.
        Client.getInstance().showScreen(this.screen);
        Client.getInstance().setCurrentScreen(Client.rootScreen);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("kz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
