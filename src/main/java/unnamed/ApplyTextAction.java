/*
 * Copies the global nickname into the given field, but only when the nickname is non-empty; an
 * empty nickname leaves the field's text as it was. The mainMenu argument is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class ApplyTextAction implements Action {
    private final Menu field;

    static {
        CalraRel.classLoaded("kv");
    }

    ApplyTextAction(final MainMenu mainMenu, final Menu field) {
        this.field = field;
    }

    public final void execute() {
        if (!Client.nickname.equals("")) {
            field.setText(Client.nickname);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("kv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
