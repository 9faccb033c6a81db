/*
 * Action that shows the Screen given at construction and then refreshes the client. The MainMenu
 * argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class SeatReleaseAction implements Action {
    private final Screen seat;

    SeatReleaseAction(final MainMenu menu, final Screen screen) {
        this.seat = screen;
    }

    /**
     * The screen is switched first, so the refresh runs with it already showing.
     */
    public final void execute() {
        Client.getInstance().showScreen(this.seat);
        Client.getInstance().refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lo");
    }

    public static void staticSuperCleaningRoutine() {
    }

    private static void  classLoaded() {
        CalraRel.classLoaded("lo");
    }

    static {
        classLoaded();
    }
}
