/*
 * Opens the file selected in the given FileBrowser into the page, unless the page's tab is locked.
 * Large files go through a transfer and small ones through a refresh.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenDirectoryAction implements Action
{
    private Browser2 page;
    private final FileBrowser fileInfo;

    static {
        CalraRel.classLoaded("gp");
    }
    
    OpenDirectoryAction(final Browser2 page, final FileBrowser fileInfo) {
        this.page = page;
        this.fileInfo = fileInfo;
    }
    
    public final void execute() {
        final Browser2 tab;
        // A locked tab shows a dialog naming the page id and stops.
        if ((tab = Client.getInstance().findTab(this.page.id)).locked) {
            Client.showAlert(Strings.getErrorTitle(), new StringBuffer(String.valueOf(Strings.getFolderPrefix())).append(this.page.id).append(". ").append(Strings.getDoneText()).toString(), true);
            return;
        }
        final String path;
        // Rejects an empty or null selection, a directory ending in "/", and "..".
        if ((path = this.fileInfo.selectedName) == null || path.length() == 0 || path.endsWith("/") || path.equals("..")) {
            return;
        }
        Client.getInstance().refresh();
        int fileSize;
        // Any negative size aborts.
        if ((fileSize = Browser2.getFileSize(path)) < 0) {
            return;
        }
        // Over 30000 bytes starts a transfer with the flag true; otherwise the page refreshes and
        // the view is redrawn.
        if (fileSize > 30000) {
            this.page.startTransfer(fileSize, true);
            return;
        }
        this.page.refresh();
        Client.getInstance().refresh();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("gp");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
