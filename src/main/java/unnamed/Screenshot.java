/*
 * The program's screen as it is now, as PNG bytes.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class Screenshot {
    private static Screenshot instance;

    static {
        CalraRel.classLoaded("Screenshot");
    }

    public static Screenshot getInstance() {
        if (instance == null) {
            instance = new Screenshot();
        }
        return instance;
    }

    /**
     * Null when the screen can't be drawn into an image.
     */
    public byte[] capture() {
        try {
            Image image = Image.createImage(SoundPlayer.screenWidth, SoundPlayer.screenHeight);
            Client.getInstance().paint(image.getGraphics());
            return ImageConverter.encode(image);
        } catch (Exception e) {
            return null;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Screenshot");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
