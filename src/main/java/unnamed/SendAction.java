/*
 * Sends the table chat line typed (308/33), then closes the chat field.
 */
package unnamed;

import calrarel.CalraRel;

final class SendAction implements Action {
    private final MenuScreen screen;
    private final Menu field;

    static {
        CalraRel.classLoaded("SendAction");
    }

    SendAction(final MenuScreen screen, final Menu field) {
        this.screen = screen;
        this.field = field;
    }

    /**
     * A field holding only an empty string sends nothing, but the field is still removed, focus
     * still returns to the session and the text is still cleared, so sending and cancelling close
     * the same way.
     */
    public final void execute() {
        if (!this.field.getText().equals("")) {
            // The three strings go in this order: save name, player name, then the typed line.
            Packet packet = new Packet(308, 33);
            DataCodec.writeString(this.screen.saveName, packet);
            DataCodec.writeString(MenuScreen.playerName, packet);
            DataCodec.writeString(this.field.getText(), packet);
            NetworkService.send(packet);
        }
        this.screen.removeItem(this.field);
        this.screen.focus(this.screen.session);
        // The text is cleared last, after the packet above has already read it.
        this.field.setText("");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SendAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
