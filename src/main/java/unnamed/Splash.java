/*
 * Draws and times the start-up splash through static state only. update is called once per frame
 * to track the canvas size and advance the counter. paint draws the splash until the counter
 * reaches 41; after that it only clears a white background. staticSuperCleaningRoutine resets the
 * counter and the image so the splash can play again.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class Splash {

    private static Image logo;
    /**
     * Counts update calls: at 35 the screen size is passed to the client, and from 41 on the state
     * switches.
     */
    private static int frame;

    static {
        CalraRel.classLoaded("dx");
        // The splash image is optional; a text logo is drawn when it is missing.
        try {
            logo = CalraRel.createImage("/vta.png", "dx");
        } catch (IOException e) {
        }
    }

    public static void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, SoundPlayer.screenWidth, SoundPlayer.screenHeight);
        g.setFont(Fonts.font);

        if (frame >= 41) return;

        if (logo != null) {
            g.drawImage(logo, SoundPlayer.screenWidth >> 1, SoundPlayer.screenHeight >> 1,
                Graphics.HCENTER | Graphics.VCENTER);
            return;
        }

        // Without the image, the settings logo sits 10 pixels above center and the text starts 5
        // pixels below center.
        g.drawImage(SettingsScreen.logoImage,
            SoundPlayer.screenWidth >> 1,
            (SoundPlayer.screenHeight >> 1) - 10,
            Graphics.HCENTER | Graphics.VCENTER);
        g.setColor(0xAAAAAA);
        g.drawString("Ver.0.702",
            SoundPlayer.screenWidth >> 1,
            (SoundPlayer.screenHeight >> 1) + 5,
            Graphics.TOP |
            Graphics.HCENTER);
    }

    public static void update() {
        // The size is read again every frame, so a change in canvas size is reflected before the
        // client is told at frame 35.
        SoundPlayer.screenWidth = ((Displayable) SoundPlayer.canvas).getWidth();
        SoundPlayer.screenHeight = ((Displayable) SoundPlayer.canvas).getHeight();

        if (frame == 35) Client.getInstance().setScreenSize(SoundPlayer.screenWidth, SoundPlayer.screenHeight);

        // frame is checked before the increment, so the state switch first happens on the 42nd
        // call, when frame reads 41.
        if (frame >= 41) SoundPlayer.state = 1;

        frame++;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dx");
        try {
            logo = CalraRel.createImage("/vta.png", "dx");
            return;
        } catch (IOException e) {
            return;
        }
    }

    public static void staticSuperCleaningRoutine() {
        frame = 0;
        logo = null;
    }
}
