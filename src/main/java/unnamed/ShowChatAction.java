/*
 * Opens the friend list's showMessageForm.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Holds the menu given at construction. Every execute asks that same menu for showMessageForm, so
 * repeated runs reopen that menu's form.
 */
final class ShowChatAction implements Action {
    private final MainMenu menu;

    static {
        CalraRel.classLoaded("ShowChatAction");
    }

    ShowChatAction(final MainMenu menu) {
        this.menu = menu;
    }

    public final void execute() {
        this.menu.showMessageForm();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShowChatAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
