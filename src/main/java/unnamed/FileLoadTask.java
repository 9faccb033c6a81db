/*
 * Reads the file selected in the shared FileBrowser through the FileAccessor and hands the bytes
 * to the static Browser2.openFile. If createAccessor throws ClassNotFoundException, an unsupported
 * message is shown instead. Null content produces a read error.
 */
package unnamed;

import calrarel.CalraRel;

final class FileLoadTask implements Runnable {
    private Browser2 browser;

    FileLoadTask(final Browser2 browser) {
        this.browser = browser;
    }

    public final void run() {
        byte[] content;
        // This local is the FileBrowser singleton and shadows the Browser2 field of the same name.
        FileBrowser browser =FileBrowser.getInstance();

        try
        {
            // The path is asked for twice: the true form is the one read, and the false form is
            // passed on for opening.
            content = FileAccessor.createAccessor().readFile(browser.getSelectedPath(true));
        }
        catch (ClassNotFoundException e)
        {
            Client.getInstance().showError(Strings.getUnsupportedMessage());
            return;
        }

        if (content == null) {
            Client.getInstance().showError("Error in reading file. ");
        } else {
            // The third argument is always null on this path.
            Browser2.openFile(browser.getSelectedPath(false), content, null);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lq");
    }

    public static void staticSuperCleaningRoutine() {
    }

    private static void classLoaded() {
        CalraRel.classLoaded("lq");
    }

    static {
        classLoaded();
    }

}
