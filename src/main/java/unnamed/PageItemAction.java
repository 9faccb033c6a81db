/*
 * Turns the caro board's name menu to the next or previous page of four.
 */
package unnamed;

import calrarel.CalraRel;

final class PageItemAction implements Action {
    private final CaroGameScreen screen;
    private final boolean next;

    static {
        CalraRel.classLoaded("PageItemAction");
    }

    PageItemAction(final CaroGameScreen screen, final boolean next) {
        this.screen = screen;
        this.next = next;
    }

    public final void execute() {
        // Shifts the first shown name by four, e.g. from 4 to 8 on next or from 8 to 4 on
        // previous.
        this.screen.pageStart += this.next ? 4 : -4;
        CaroGameScreen.buildMenu(this.screen);
        // buildMenu has just rebuilt menuItems from the new start; they are shown as a new
        // Callback with 2 as showScreen's second argument.
        Client.getInstance().showScreen(new Callback(this.screen.menuItems), 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PageItemAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
