/*
 * Runs the action the file browser was given for the file picked, back on the program's screen,
 * with a "please wait" screen while it runs.
 */
package unnamed;

import calrarel.CalraRel;

final class RunActionTask implements Runnable {
    private final Action action;

    static {
        CalraRel.classLoaded("RunActionTask");
    }

    RunActionTask(final FileBrowser browser, final Action action) {
        this.action = action;
    }

    public final void run() {
        Client.showMain();
        new TaskScreen(this.action).start();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RunActionTask");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
