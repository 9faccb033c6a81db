/*
 * A non-editable text label that can always take focus. paint draws it in its own color, or in
 * white on a border-colored bar when focused, and draws an empty label as a horizontal rule.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class TextItem extends BaseItem {

    public String text;
    /**
     * Stays 0 unless set, since no constructor assigns it.
     */
    public int color;

    static {
        CalraRel.classLoaded("dy");
    }

    public TextItem(String text) {
        this.editable = false;
        this.text = text;
    }

    public TextItem(String text, int x, int y, int height) {
        // Delegates with id -1 when no id is given.
        this(text, x, y, height, -1);
    }

    public TextItem(String text, int x, int y, int height, int id) {
        this(text);
        this.x = x;
        this.y = y;
        // Width is measured once from the initial text, so changing text later does not resize the
        // item.
        this.width = Fonts.getTextWidth(text);
        this.height = height;
        this.id = id;
    }

    public final boolean canFocus(int direction) {
        return true;
    }

    public final void paint(Graphics g) {
        boolean focused = FocusManager.isFocused(this);

        if (focused) {
            g.setColor(ColorPalette.getBorderColor());
            g.fillRect(this.x, this.y + 2, this.width + 1, this.height);
            g.setColor(0xFFFFFF);
        } else {
            g.setColor(this.color);
        }
        Fonts.draw(g, this.text, this.x + 2, this.y + 2, 0);

        // An empty label is drawn as a separator line.
        if (this.text.length() == 0) {
            g.setColor(ColorPalette.getMenuText());
            // The rule sits at half the height, e.g. y 100 and height 20 put it at row 110, and
            // stops 10 pixels short of the content width.
            g.fillRect(this.x,
                this.y + (this.height >> 1),
                Screen.screenWidth - this.x - 10, 1);
        }
    }

    public final void reset() {
    }

    public final void paintHighlight(Graphics g) {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dy");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
