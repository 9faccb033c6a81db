/*
 * The card lobby's list of tables: name, players seated and stake. Up and down select, fire joins
 * the table (JoinTableAction).
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Keeps the selection and the first visible row, top; keys move the selection and paint scrolls
 * top to keep it in view.
 */
public final class SlotList extends BaseItem {
    public final Slot[] slots;
    private int selected;
    private int top;

    static {
        CalraRel.classLoaded("SlotList");
    }

    public SlotList(Slot[] slots) {
        this.slots = slots;
        // Starts one text line plus 4 pixels down; with a 12-pixel line and a 320-pixel screen the
        // list is 320 - 24 - 12 = 284 high.
        setBounds(0, Fonts.getLineHeight() + 4, Screen.screenWidth, Screen.screenHeight - 2 * Fonts.getLineHeight() - 12);
    }

    public int getSelectedIndex() {
        return this.selected;
    }

    /**
     * Counts entries up to the first null, so with slots {a, b, null, c} the count is 2 and c is
     * never shown or selectable.
     */
    private int count() {
        int n = 0;
        while (n < this.slots.length && this.slots[n] != null) {
            n++;
        }
        return n;
    }

    /**
     * Returns false when the key was used and true when it was not, e.g. up while already on row
     * 0; fire joins only when a table is listed.
     */
    public boolean handleKey(int key) {
        int n = count();
        if (key == 12 && this.selected > 0) {
            this.selected--;
        } else if (key == 13 && this.selected < n - 1) {
            this.selected++;
        } else if (key == 16 && n > 0) {
            new JoinTableAction(this).execute();
        } else {
            return true;
        }
        return false;
    }

    public void paint(Graphics g) {
        int lineHeight = Fonts.getLineHeight() + 2;
        // With a 14-pixel row and height 100, rows is 7; selected 9 with top 0 moves top to 9 - 7
        // + 1 = 3.
        int rows = Math.max(1, this.height / lineHeight);
        if (this.selected < this.top) {
            this.top = this.selected;
        } else if (this.selected >= this.top + rows) {
            this.top = this.selected - rows + 1;
        }
        int n = count();
        for (int i = this.top; i < n && i < this.top + rows; i++) {
            Slot slot = this.slots[i];
            int rowY = this.y + (i - this.top) * lineHeight;
            if (i == this.selected) {
                g.setColor(ColorPalette.getBorderColor());
                g.fillRect(this.x, rowY, this.width, lineHeight);
            }
            g.setColor(i == this.selected ? ColorPalette.getWhiteColor() : 0);
            Fonts.draw(g, (i + 1) + ". " + slot.name, this.x + 2, rowY + 1, 0);
            Fonts.draw(g, slot.seatNumber + "/4  " + slot.money + (slot.status == 1 ? " *" : ""), this.x + this.width - 2, rowY + 1, 2);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SlotList");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
