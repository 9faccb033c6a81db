/*
 * Captures the screen and saves it as a PNG under the page's id, named from the current time.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveScreenshotAction implements Action
{
    private Browser2 page;

    static {
        CalraRel.classLoaded("gj");
    }
    
    SaveScreenshotAction(final Browser2 page) {
        this.page = page;
    }
    
    public final void execute() {
        final byte[] capture;
        // With no capture, the client reloads and shows the no-screenshot message instead.
        if ((capture = Screenshot.getInstance().capture()) == null) {
            Client.getInstance().reload();
            Client.getInstance().showMessage(Strings.getNoScreenshotText());
            return;
        }
        final ImageConverter imageConverter;
        (imageConverter = new ImageConverter()).setFormat(0);
        imageConverter.setQuality(1);
        // The file name is formatName applied to the current milliseconds with argument 1,
        // followed by ".png".
        imageConverter.save(capture, this.page.id, new StringBuffer(String.valueOf(Browser2.formatName(Long.toString(System.currentTimeMillis()), 1))).append(".png").toString(), true);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("gj");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
