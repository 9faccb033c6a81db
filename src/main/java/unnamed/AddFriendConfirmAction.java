/*
 * The confirm of the add-friend dialog: the typed name goes into the name form, where its group
 * is chosen. An empty name keeps the focus on the field.
 */
package unnamed;

import calrarel.CalraRel;

final class AddFriendConfirmAction implements Action {
    private final MainMenu menu;
    private final InputScreen dialog;

    static {
        CalraRel.classLoaded("AddFriendConfirmAction");
    }

    AddFriendConfirmAction(final MainMenu menu, final InputScreen dialog) {
        this.menu = menu;
        this.dialog = dialog;
    }

    public final void execute() {
        String name = this.dialog.inputField.getText().trim();
        if (name.equals("")) {
            this.dialog.focus(this.dialog.inputField);
            return;
        }
        Client.getInstance().showScreen(this.dialog);
        this.menu.showNameForm(name);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("AddFriendConfirmAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
