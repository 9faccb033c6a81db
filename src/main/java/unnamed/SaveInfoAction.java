/*
 * Changes the password (82/13) once the new one is typed twice alike; a mismatch shows a message
 * and nothing is sent.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveInfoAction implements Action {
    private final Menu oldField;
    private final Menu newField;
    private final Menu againField;
    private final Screen screen;

    static {
        CalraRel.classLoaded("SaveInfoAction");
    }

    SaveInfoAction(final MainMenu mainMenu, final Menu oldField, final Menu newField, final Menu againField, final Screen screen) {
        this.oldField = oldField;
        this.newField = newField;
        this.againField = againField;
        this.screen = screen;
    }

    /**
     * The checks run in order, and each failure returns before anything is sent. An empty new
     * password focuses that field; then a differing repeat focuses the repeat field and shows the
     * mismatch text. The old password is not checked.
     */
    public final void execute() {
        String text = this.newField.getText();
        if (text.equals("")) {
            this.screen.focus(this.newField);
            return;
        }
        // The match is exact with no trimming, so "abc " and "abc" count as different.
        if (!text.equals(this.againField.getText())) {
            this.screen.focus(this.againField);
            Client.getInstance().showMessage(Strings.passwordMismatchText());
            return;
        }
        Packet packet = new Packet(82, 13);
        // The old password goes first and the new one second, each passed through
        // StringEncoder.encode.
        DataCodec.writeString(StringEncoder.encode(this.oldField.getText()), packet);
        DataCodec.writeString(StringEncoder.encode(text), packet);
        NetworkService.send(packet);
        Client.getInstance().showScreen(this.screen);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SaveInfoAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
