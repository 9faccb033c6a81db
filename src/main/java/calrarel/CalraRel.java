/*
 * Runtime hooks that every class of the program calls. Each one hands on to the MIDP call it
 * stands for: out is System.out, createImage loads a resource image and previewCommandAction lets
 * every command through.
 */
package calrarel;

import java.io.IOException;
import java.io.PrintStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

public final class CalraRel {
    public static PrintStream out = System.out;

    /**
     * Called by the static block of each class with its short name; nothing is recorded.
     */
    public static void classLoaded(String name) {
    }

    /**
     * Loads the image at path; key names the class that asks for it.
     */
    public static Image createImage(String path, String key) throws IOException {
        return Image.createImage(path);
    }

    /**
     * Returns false, so the listener handles every command itself.
     */
    public static boolean previewCommandAction(CommandListener listener, Command command, Displayable displayable) {
        return false;
    }
}
