/*
 * Checks the file browser's selected path, then hands the file to the page either as a transfer or
 * as a direct load, depending on its size.
 */
package unnamed;

import calrarel.CalraRel;

final class CheckFileSizeAction implements Action
{
    private Browser2 page;

    static {
        CalraRel.classLoaded("gf");
    }
    
    CheckFileSizeAction(final Browser2 page) {
        this.page = page;
    }
    
    public final void execute() {
        final String selectedName;
        // With nothing selected the action does nothing.
        if ((selectedName = FileBrowser.getInstance().selectedName) == null) {
            return;
        }
        if (!Client.isValidPath(selectedName)) {
            // An invalid path shows an error dialog and stops.
            Client.showAlert(Strings.getErrorTitle(), Strings.getFileNotFoundText(), true);
            return;
        }
        Client.getInstance().refresh();
        int fileSize;
        // Only sizes below -1 abort, so a result of -1 still goes on to load.
        if ((fileSize = Browser2.getFileSize(selectedName)) < -1) {
            return;
        }
        // Large files are sent as a transfer
        if (fileSize > 30000) {
            // Example: 30000 bytes loads directly, while 30001 starts a transfer with the flag
            // false.
            this.page.startTransfer(fileSize, false);
            return;
        }
        this.page.load();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("gf");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
