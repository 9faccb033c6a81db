/*
 * Copies the group picked in the choice into the group field.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Keeps the field and the choice it was built with. Each execute reads the choice at that moment,
 * so the text copied is whatever entry is selected when the command fires.
 */
final class SelectFriendAction implements Action {
    private final Menu field;
    private final Choice choice;

    static {
        CalraRel.classLoaded("SelectFriendAction");
    }

    SelectFriendAction(final MainMenu mainMenu, final Menu field, final Choice choice) {
        this.field = field;
        this.choice = choice;
    }

    public final void execute() {
        // Replaces the field's whole text with the selected entry's text; nothing is appended.
        this.field.setText(this.choice.getSelectedText());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SelectFriendAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
