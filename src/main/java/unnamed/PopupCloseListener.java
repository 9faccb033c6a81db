/*
 * Opens the table chat field over the cards.
 */
package unnamed;

import calrarel.CalraRel;

final class PopupCloseListener implements Action {
    private final MenuScreen screen;
    private final Menu field;

    static {
        CalraRel.classLoaded("PopupCloseListener");
    }

    PopupCloseListener(final MenuScreen screen, final Menu field) {
        this.screen = screen;
        this.field = field;
    }

    /**
     * The field is kept from construction, so each call adds the same Menu with whatever text it
     * still holds; focusing it lets typing and its soft-key commands go to it.
     */
    public final void execute() {
        this.screen.addItem(this.field);
        this.screen.focus(this.field);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PopupCloseListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
