/*
 * OK of the round results: the table again with the players who stay and their balances.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowResultListener implements Action {
    private final MenuScreen screen;
    private final String[] names;
    private final long[] balances;

    static {
        CalraRel.classLoaded("ShowResultListener");
    }

    ShowResultListener(final MenuScreen screen, final String[] names, final long[] balances) {
        this.screen = screen;
        this.names = names;
        this.balances = balances;
    }

    public final void execute() {
        this.screen.loadLevels(this.names.length, this.names, this.balances, this.screen.values);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShowResultListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
