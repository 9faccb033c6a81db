/*
 * Starts picking a file for the chat tab: a phone file (view 0) or one kept in the program (view
 * 1).
 */
package unnamed;

import calrarel.CalraRel;

final class OpenFilesAction implements Action {
    private final Browser2 tab;
    private final int view;

    static {
        CalraRel.classLoaded("OpenFilesAction");
    }

    OpenFilesAction(final Browser2 tab, final int view) {
        this.tab = tab;
        this.view = view;
    }

    public final void execute() {
        this.tab.pickFile(this.view);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OpenFilesAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
