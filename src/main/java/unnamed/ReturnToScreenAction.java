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

    public final void run() {
        AppUi.getInstance().showScreen(this.screen);
        AppUi.getInstance().goBack();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ky");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
