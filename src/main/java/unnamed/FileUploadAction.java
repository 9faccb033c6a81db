/*
 * Starts an upload of the file selected in the FileBrowser for one browser tab. While that tab is
 * loading it shows an alert and stops. Otherwise it checks the file size through the FileAccessor.
 * It then either reloads the browser at once or first shows a size dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class FileUploadAction implements Action {
    private Browser2 browser;
    private final FileBrowser fileSelector;
    private final FileAccessor accessor;

    FileUploadAction(Browser2 browser, FileBrowser fileSelector, FileAccessor accessor) {
        this.browser = browser;
        this.fileSelector = fileSelector;
        this.accessor = accessor;
    }

    public final void execute() {
        // The tab is looked up again by browserId, but only its loading flag is used; the reloads
        // still act on the stored browser.
        final Browser2 browserRequest = Client.getInstance().findTab(this.browser.browserId);
        if (browserRequest.loading) {
            // The alert text is the prefix, then the tab id, then ". ", then the message.
            Client.showAlert(Strings.getTitle(), new StringBuffer(String.valueOf(Strings.getPrefix())).append(this.browser.browserId).append(". ").append(Strings.getMessage()).toString(), true);
        } else {
            String selectedPath;
            // A null or empty path, a path ending in "/", and ".." are all ignored without any
            // message.
            if ((selectedPath = this.fileSelector.getSelectedPath(true)) != null && selectedPath.length() != 0 && !selectedPath.endsWith("/") && !selectedPath.equals("..")) {
                Client.showBusy();
                // A negative size is reported as a read error.
                final int fileSize = this.accessor.getFileSize(selectedPath);
                if (fileSize < 0) {
                    Client.getInstance().showError("Error in reading file. ");
                } else if (fileSize <= 30000) {
                    this.browser.reload();
                } else {
                    // The size is shown divided by 1000 with integer division, so 45678 displays
                    // as 45. The No command reloads through ReloadBrowserAction, and the OK
                    // command only hides the dialog.
                    Client.getInstance().showDialog(String.valueOf(FileBrowser.getInstance().getSelectedPath(false)) + Strings.getSizeUnitPrefix() + fileSize / 1000 + Strings.getSizeUnitSuffix() , null,	new NetCommand(Strings.getNoLabel(), new ReloadBrowserAction(this.browser)), 		new NetCommand(Strings.okLabel(),  new HideDialogAction(this.browser)));
                }
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lu");
    }

    public static void staticSuperCleaningRoutine() {
    }

    private static void  classLoaded() {
        CalraRel.classLoaded("lu");
    }

    static {
        classLoaded();
    }

   
}
