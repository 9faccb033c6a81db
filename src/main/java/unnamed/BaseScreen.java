/*
 * The screen a server script builds. Each item added goes below the last one: startX/startY is
 * the cursor where the next one is placed and width the width it may take. Opcode 12 gives it a
 * list of rows, drawn under the items, and opcode 13 (or up and down) selects one.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public class BaseScreen extends Screen {
    public int startX = 5;
    public int startY = 5;
    public int width = Screen.screenWidth - 10;
    public ListRow[] rows;
    private int selectedRow;

    static {
        CalraRel.classLoaded("BaseScreen");
    }

    public void addItem(BaseItem item) {
        super.addItem(item);
        if (item.y + item.height + 2 > this.startY) {
            this.startY = item.y + item.height + 2;
        }
        if (this.focused == null && item.canFocus(0) && !(item instanceof TextItem)) {
            focus(item);
        }
    }

    public void selectRow(int row) {
        this.selectedRow = row;
    }

    public final int getSelectedRow() {
        return this.selectedRow;
    }

    public boolean handleKeys(boolean[] pressed, boolean[] held, int[] keys) {
        if (this.rows != null && this.rows.length > 0) {
            int n = this.rows.length;
            if (pressed[13] && this.selectedRow < n - 1) {
                this.selectedRow++;
                return true;
            }
            if (pressed[12] && this.selectedRow > 0) {
                this.selectedRow--;
                return true;
            }
        }
        return super.handleKeys(pressed, held, keys);
    }

    public void paintItems(Graphics g) {
        super.paintItems(g);
        if (this.rows != null) {
            g.translate(originX, originY - this.scrollY);
            for (int i = 0; i < this.rows.length; i++) {
                this.rows[i].paint(g, this.startY + i * this.rows[i].height, i == this.selectedRow);
            }
            g.translate(-originX, this.scrollY - originY);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BaseScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
