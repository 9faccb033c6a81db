/*
 * OK of the status message dialog: keeps the message, sends it as the status (81/2) and goes
 * back.
 */
package unnamed;

import calrarel.CalraRel;

final class InputConfirmAction implements Action {
    private final InputScreen dialog;

    static {
        CalraRel.classLoaded("InputConfirmAction");
    }

    InputConfirmAction(final LoginScreen loginScreen, final InputScreen dialog) {
        this.dialog = dialog;
    }

    public final void execute() {
        // Kept in LoginScreen.message before sending, so showResultDialog fills the field with it
        // the next time the dialog opens.
        LoginScreen.message = this.dialog.inputField.getText();
        Packet packet = new Packet(81, 2);
        DataCodec.writeString(LoginScreen.message, packet);
        // Writes 1 when the second mode was chosen at login (submit stores that as mode 2), else
        // 0.
        DataCodec.writeInt(LoginScreen.mode == 2 ? 1 : 0, packet);
        NetworkService.send(packet);
        // showScreen on the dialog comes before goBack, the same order the dialog's own steps use.
        Client.getInstance().showScreen(this.dialog);
        Client.getInstance().goBack();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("InputConfirmAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
