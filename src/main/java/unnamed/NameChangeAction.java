/*
 * Takes the trimmed text of an InputScreen and does nothing if it is empty. Otherwise it shows
 * that screen and stores the text in MainMenu. It then connects through ConnectionHelper,
 * refreshes the client and shows a status message.
 */
package unnamed;

import calrarel.CalraRel;

final class NameChangeAction implements Action {
    private final InputScreen nameField;

    NameChangeAction(final MainMenu menu, final InputScreen screen) {
        this.nameField = screen;
    }

    public final void execute() {
        // The click sound plays even when the input is then rejected.
        SoundPlayer.playClick();
        String data;
        // Whitespace-only input counts as empty and returns before anything else changes.
        if ((data = this.nameField.inputField.getText().trim()).trim().equals("")) {
            return;
        }
        Client.getInstance().showScreen(this.nameField);
        MainMenu.pageText = data;
        // data is never empty at this point, so serverText always takes pageText.
        MainMenu.serverText = (data.equals("") ? MainMenu.nameText : MainMenu.pageText);
        ConnectionHelper.connectTo(data);
        Client.getInstance().refresh();
        Client.getInstance().showStatus(Strings.getMessage());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ln");
    }

    public static void staticSuperCleaningRoutine() {
    }

    private static void  classLoaded() {
        CalraRel.classLoaded("ln");
    }

    static {
        classLoaded();
    }

   
}
