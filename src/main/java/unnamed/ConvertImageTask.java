/*
 * Runnable that reads the selected file and, only for .png names, saves it through an
 * ImageConverter.
 */
package unnamed;

import calrarel.CalraRel;

final class ConvertImageTask implements Runnable
{
    static {
        CalraRel.classLoaded("gi");
    }

    /**
     * The Browser2 argument is not kept.
     */
    ConvertImageTask(final Browser2 browser2) {
    }
    
    public final void run() {
        final FileBrowser instance = FileBrowser.getInstance();
        final byte[] fileBytes;
        if ((fileBytes = Client.readFileBytes(new StringBuffer("F_").append(instance.selectedName).toString())) == null) {
            Client.getInstance().showMessage("Error in reading file. ");
            return;
        }
        // Case-insensitive test; bytes read for any other extension are dropped.
        if (instance.selectedName.toLowerCase().endsWith(".png")) {
            final ImageConverter imageConverter;
            (imageConverter = new ImageConverter()).setFormat(0);
            imageConverter.setScale(1);
            // Uses format 0 and scale 1, with null as the second argument to save.
            imageConverter.save(fileBytes, null, instance.selectedName, true);
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("gi");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
