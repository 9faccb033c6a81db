/*
 * Loads the file selected in FileBrowser into fileView. It ignores directories, rejects paths
 * Client does not allow, clears the file selection and reads the size through fileReader. A
 * negative size reports a read error. Files over 30000 bytes first get a yes/cancel dialog;
 * anything smaller opens the view at once.
 */
package unnamed;

import calrarel.CalraRel;

final class LoadFileAction implements Action {
    private Browser2 fileView;
    private final FileBrowser browser;
    private final FileAccessor fileReader;

    static {
        CalraRel.classLoaded("l");
    }

    LoadFileAction(final Browser2 fileView, final FileBrowser browser, final FileAccessor fileReader) {
        this.fileView = fileView;
        this.browser = browser;
        this.fileReader = fileReader;
    }

    public final void execute() {
        final String path;
        // getSelectedPath returns null for directories and "..", so only file entries pass this
        // check.
        if ((path = this.browser.getSelectedPath(true)) == null || path.length() == 0) {
            return;
        }
        if (path.endsWith("/") || path.equals("..")) {
            return;
        }
        if (!Client.isAllowedFile(path)) {
            Client.showAlert(Strings.getErrorTitle(), Strings.getReadErrorMessage(), true);
            return;
        }
        Client.resetFileSelection();
        final int size = this.fileReader.getFileSize(path);
        if (size < 0) {
            Client.getInstance().showMessage("Error in reading file. ");
            return;
        }
        // Example: a 45000-byte file shows its short name followed by the warning text and 45,
        // since size/1000 truncates. Yes goes to ReturnAction2 and Cancel to DismissAction, and
        // both hold fileView.
        if (size > 30000) {
            final Browser2 fileView = this.fileView;
            final String name = new StringBuffer(String.valueOf(FileBrowser.getInstance().getSelectedPath(false))).append(Strings.getSizeWarningPrefix()).append(size / 1000).append(Strings.getSizeWarningSuffix()).toString();
            final NetCommand netCommand = new NetCommand(Strings.getYesLabel(), new ReturnAction2(fileView));
            final NetCommand netCommand2 = new NetCommand(Strings.cancelLabel(), new DismissAction(fileView));
            Client.getInstance().showDialog(name, null, netCommand, netCommand2);
            return;
        }
        this.fileView.open();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("l");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
