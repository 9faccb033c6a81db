/*
 * Reads the file selected in the shared FileBrowser and opens the bytes in the Browser2 given at
 * construction. It differs from FileLoadTask only in calling the instance openFile. A missing file
 * API shows the unsupported message, and null content shows a read error.
 */
package unnamed;

import calrarel.CalraRel;

final class FileReadTask implements Runnable {
    private Browser2 browser;

    FileReadTask(final Browser2 browser) {
        this.browser = browser;
    }

    public final void run() {
        // This local is the FileBrowser singleton; this.browser still refers to the Browser2
        // field.
        FileBrowser browser = FileBrowser.getInstance();
        byte[] content;
        try {
            // createAccessor throws ClassNotFoundException when the FileConnection class is absent
            // or the accessor cannot be built.
            content = FileAccessor.createAccessor().readFile(browser.getSelectedPath(true));
        } catch (ClassNotFoundException e) {
            Client.getInstance().showError(Strings.getUnsupportedMessage());
            return;
        }

        if (content == null) {
            Client.getInstance().showError("Error in reading file. ");
        } else {
            this.browser.openFile(browser.getSelectedPath(false), content);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lr");
    }

    public static void staticSuperCleaningRoutine() {
    }

    private static void classLoaded() {
        CalraRel.classLoaded("lr");
    }

    static {
        classLoaded();
    }

}
