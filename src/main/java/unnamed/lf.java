/*
 * Holds one timed entry: label, description, decoded image, start and end times, and a selection
 * flag that starts cleared. The class reports its loading to CalraRel from its static initializer
 * and again whenever staticClinitSuperClone is called.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class lf {
    public String description;
    public Image image;
    public String label;
    public long startTime;
    public long endTime;
    public boolean selected;

    static {
        CalraRel.classLoaded("lf");
    }

    public lf(int id, String label, byte[] imageData, long startTime, long endTime, String description) {
        this.description = description;
        try {
            // If decoding fails, or imageData is null, the exception is caught and image stays
            // null.
            this.image = Image.createImage(imageData, 0, imageData.length);
        } catch (Exception ex) {
        }
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
        this.selected = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
