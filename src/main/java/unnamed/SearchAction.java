/*
 * Sends the typed name as a search (80/2) and closes the form; the server answers with the
 * players found (1024). An empty field keeps the focus.
 */
package unnamed;

import calrarel.CalraRel;

final class SearchAction implements Action {
    private final Menu field;
    private final Screen screen;

    static {
        CalraRel.classLoaded("SearchAction");
    }

    SearchAction(final MainMenu mainMenu, final Menu field, final Screen screen) {
        this.field = field;
        this.screen = screen;
    }

    public final void execute() {
        String name = this.field.getText().trim();
        if (name.equals("")) {
            this.screen.focus(this.field);
            return;
        }
        Packet packet = new Packet(80, 2);
        DataCodec.writeString(name, packet);
        NetworkService.send(packet);
        Client.getInstance().showScreen(this.screen);
        Client.getInstance().showProgress(Strings.friendsStatusText());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SearchAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
