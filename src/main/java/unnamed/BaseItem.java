/*
 * One thing placed on a Screen: a bounding box in the screen's content coordinates, the ids that
 * scripts and forms look it up by, and the hooks the screen calls each frame. handleKey gets the
 * key slots of SoundPlayer (12 up, 13 down, 14 left, 15 right, 16 fire) and returns true when it
 * leaves the key to the screen.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class BaseItem {
    public int x;
    public int y;
    public int width;
    public int height;
    public int id = -1;
    public int itemId = -1;
    public boolean visible = true;
    public boolean focusable = true;
    public boolean editable = true;
    public boolean fitWidth;

    static {
        CalraRel.classLoaded("BaseItem");
    }

    public void setBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public abstract void paint(Graphics g);

    /**
     * Draws the focus frame around the item.
     */
    public void paintBorder(Graphics g) {
        g.setColor(ColorPalette.getFocusBorder());
        g.drawRect(this.x - 1, this.y - 1, this.width + 1, this.height + 1);
    }

    public boolean canFocus(int direction) {
        return this.focusable && this.visible;
    }

    public boolean handleKey(int key) {
        return true;
    }

    public void update() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BaseItem");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
