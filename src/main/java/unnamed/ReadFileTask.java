/*
 * Runnable that reads the file browser's selected file from storage and passes its bytes to the
 * page's saveFile under the same name.
 */
package unnamed;

import calrarel.CalraRel;

final class ReadFileTask implements Runnable
{
    private Browser2 page;

    static {
        CalraRel.classLoaded("gh");
    }
    
    ReadFileTask(final Browser2 page) {
        this.page = page;
    }
    
    public final void run() {
        final FileBrowser instance = FileBrowser.getInstance();
        final byte[] fileBytes;
        // The storage key is "F_" followed by the name. A null result shows an error and saves
        // nothing.
        if ((fileBytes = Client.readFileBytes(new StringBuffer("F_").append(instance.selectedName).toString())) == null) {
            Client.getInstance().showMessage("Error in reading file. ");
            return;
        }
        this.page.saveFile(instance.selectedName, fileBytes);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("gh");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
