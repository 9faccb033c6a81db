/*
 * Sends a message typed in a field to the name selected in a choice. The packet carries the name
 * first, then the text, each written with DataCodec.writeString. The action then returns to the
 * given screen and goes back.
 */
package unnamed;

import calrarel.CalraRel;

final class SendMessageAction implements Action {
    private final Menu input;
    private final Choice choice;
    private final Screen screen;

    static {
        CalraRel.classLoaded("kx");
    }

    SendMessageAction(final MainMenu mainMenu, final Menu input, final Choice choice, final Screen screen) {
        this.input = input;
        this.choice = choice;
        this.screen = screen;
    }

    public final void execute() {
        final String message = this.input.getText().trim();
        // Input that is empty or only whitespace sends nothing and leaves the screens unchanged.
        if (message.equals("")) {
            return;
        }
        final String name = this.choice.getSelectedText();
        final Packet packet = new Packet(79, 2);
        DataCodec.writeString(name, packet);
        DataCodec.writeString(message, packet);
        NetworkService.send(packet);
        Client.getInstance().showScreen(this.screen);
        Client.getInstance().goBack();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("kx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
