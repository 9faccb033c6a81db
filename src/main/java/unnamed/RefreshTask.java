/*
 * Lists the file browser's folder: the phone's roots at "/", otherwise ".." and the folder's
 * entries, folders ending in "/".
 */
package unnamed;

import java.util.Enumeration;

import calrarel.CalraRel;

final class RefreshTask implements Runnable {
    private final FileBrowser browser;

    static {
        CalraRel.classLoaded("RefreshTask");
    }

    RefreshTask(final FileBrowser browser) {
        this.browser = browser;
    }

    /**
     * The listing is fetched before deleteAll, so when listFiles throws, the old entries stay on
     * screen and only the load error alert is shown.
     */
    public final void run() {
        try {
            String path = FileBrowser.getCurrentPath();
            Enumeration names = FileAccessor.createAccessor().listFiles(true, path.equals("/") ? "/" : "file:///" + path);
            this.browser.deleteAll();
            if (!path.equals("/")) {
                this.browser.append("..", null);
            }
            // A null enumeration adds nothing, which leaves the list empty at the root or holding
            // just "..".
            while (names != null && names.hasMoreElements()) {
                this.browser.append((String) names.nextElement(), null);
            }
        } catch (Exception e) {
            Client.showAlert(Strings.getErrorTitle(), Strings.getLoadErrorMessage(), true);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RefreshTask");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
