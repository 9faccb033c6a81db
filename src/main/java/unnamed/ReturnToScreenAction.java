/*
 * Calls showScreen with the held screen and then goBack, with no other work. SendMessageAction
 * ends with the same two calls after it sends.
 */
package unnamed;

import calrarel.CalraRel;

final class ReturnToScreenAction implements Action {
    private final Screen screen;

    static {
        CalraRel.classLoaded("ky");
    }

    ReturnToScreenAction(final MainMenu mainMenu, final Screen screen) {
        this.screen = screen;
    }

    public final void execute() {
        Client.getInstance().showScreen(this.screen);
        Client.getInstance().goBack();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ky");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
