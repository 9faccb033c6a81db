/*
 * One row of a list: a script-built screen's rows (opcodes 12 and 13) and the friend list's group
 * and friend rows. A friend row carries its FriendRecord.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ListRow {
    public final String label;
    public int x;
    public int width;
    public int height;
    public int index;
    public BaseScreen owner;
    public FriendRecord record;

    static {
        CalraRel.classLoaded("ListRow");
    }

    /**
     * y is not kept: the list hands paint the y to draw the row at.
     */
    public ListRow(String label, int x, int y, int width, int height) {
        this.label = label;
        this.x = x;
        this.width = width;
        this.height = height;
    }

    final void paint(Graphics g, int y, boolean selected) {
        if (selected) {
            g.setColor(ColorPalette.getBorderColor());
            g.fillRect(this.x, y, this.width, this.height);
        }
        g.setColor(selected ? ColorPalette.getWhiteColor() : 0);
        Fonts.draw(g, Fonts.fit(this.label, this.width - 4), this.x + 2, y + 1, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ListRow");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
