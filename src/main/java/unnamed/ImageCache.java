/*
 * The small pictures of the card table's player rows (/status<n>.png, /status5.png for any other
 * id) and the tiles of ImageView (/tile<n>.png), each loaded once.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class ImageCache {
    private static Hashtable images = new Hashtable();

    static {
        CalraRel.classLoaded("ImageCache");
    }

    private static Image load(String path) {
        Image image = (Image) images.get(path);
        if (image == null) {
            try {
                image = CalraRel.createImage(path, "ImageCache");
                images.put(path, image);
            } catch (Exception e) {
                return null;
            }
        }
        return image;
    }

    public static Image getImage(int id) {
        Image image = load("/status" + id + ".png");
        return image != null ? image : load("/status5.png");
    }

    public static Image getTile(short id) {
        return load("/tile" + id + ".png");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ImageCache");
    }

    public static void staticSuperCleaningRoutine() {
        images = new Hashtable();
    }
}
