/*
 * Despite its name, this action pops the top screen. The constructor takes a MenuScreen but keeps
 * no reference to it.
 */
package unnamed;

import calrarel.CalraRel;

final class NoOpAction implements Action {
    static {
        CalraRel.classLoaded("hs");
    }

    NoOpAction(MenuScreen menuScreen) {
    }

    public final void execute() {
        Client.getInstance().popScreen();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("hs");
    }

    public static void staticSuperCleaningRoutine() {}
}
