/*
 * The lines of a chat tab, each "who: text" wrapped to the width, the last ones shown. Up and
 * down scroll back and forth.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ChatLog extends BaseItem {
    public final Vector lines = new Vector();
    private int back;

    static {
        CalraRel.classLoaded("ChatLog");
    }

    public ChatLog(int x, int y, int width, int height) {
        setBounds(x, y, width, height);
    }

    /**
     * Adds a line; kind 1 marks a line about a file.
     */
    public void addItem(String who, String text, int kind) {
        String[] wrapped = Fonts.wrapText((who == null ? "" : who + ": ") + (kind == 1 ? "[" + text + "]" : text), this.width - 6);
        for (int i = 0; i < wrapped.length; i++) {
            this.lines.addElement(wrapped[i]);
        }
        refresh();
    }

    /**
     * Shows the last lines again.
     */
    public void refresh() {
        this.back = 0;
    }

    public boolean handleKey(int key) {
        if (key == 12 && this.back < this.lines.size() - 1) {
            this.back++;
            return false;
        }
        if (key == 13 && this.back > 0) {
            this.back--;
            return false;
        }
        return true;
    }

    public void paint(Graphics g) {
        int lineHeight = Fonts.getLineHeight() + 1;
        int rows = this.height / lineHeight;
        int last = this.lines.size() - this.back;
        int first = Math.max(0, last - rows);
        g.setColor(0);
        for (int i = first; i < last; i++) {
            Fonts.draw(g, (String) this.lines.elementAt(i), this.x + 3, this.y + (i - first) * lineHeight, 0);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ChatLog");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
