/*
 * Enters a folder of the file browser, or goes up one with "..", then lists it. From the top
 * ("/") the folder's own name is the path, so file URLs read file:///root/name.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenPathTask implements Runnable {
    private final FileBrowser browser;
    private final String name;

    static {
        CalraRel.classLoaded("OpenPathTask");
    }

    OpenPathTask(final FileBrowser browser, final String name) {
        this.browser = browser;
        this.name = name;
    }

    public final void run() {
        String path = FileBrowser.getCurrentPath();
        if (this.name.equals("..")) {
            int cut = path.lastIndexOf('/', path.length() - 2);
            path = cut < 0 ? "/" : path.substring(0, cut + 1);
        } else {
            path = path.equals("/") ? this.name : path + this.name;
        }
        FileBrowser.setCurrentPath(path);
        new RefreshTask(this.browser).run();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OpenPathTask");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
