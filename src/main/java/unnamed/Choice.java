/*
 * A one-line choice among options: left and right step through them, and every change runs
 * changeAction.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A one-line choice among options.
 */
public final class Choice extends BaseItem {
    public final String[] options;
    /**
     * handleKey keeps this within 0 to options.length - 1 by wrapping; select only sets indexes
     * found in options.
     */
    public int selectedIndex;
    public Action changeAction;

    static {
        CalraRel.classLoaded("Choice");
    }

    public Choice(String[] options, int x, int y, int width, int height) {
        this.options = options;
        setBounds(x, y, width, height);
    }

    public String getSelectedText() {
        // With no options this gives "" instead of indexing an empty array.
        return this.options.length == 0 ? "" : this.options[this.selectedIndex];
    }

    /**
     * Selects the option with that text, when there is one.
     */
    public void select(String text) {
        // The first equal option wins; when no option matches, the selection stays as it was.
        for (int i = 0; i < this.options.length; i++) {
            if (this.options[i].equals(text)) {
                this.selectedIndex = i;
                return;
            }
        }
    }

    public boolean handleKey(int key) {
        int n = this.options.length;
        // True means the key was left unused: with no options, or for any key but 14 (back) and 15
        // (forward).
        if (n == 0 || (key != 14 && key != 15)) {
            return true;
        }
        // Adding n - 1 steps back one without going negative: with 3 options at 0, key 14 gives (0
        // + 2) % 3 = 2, and key 15 from 2 gives 3 % 3 = 0.
        this.selectedIndex = (this.selectedIndex + (key == 14 ? n - 1 : 1)) % n;
        // changeAction may be null.
        if (this.changeAction != null) {
            this.changeAction.execute();
        }
        return false;
    }

    public void paint(Graphics g) {
        g.setColor(ColorPalette.getWhiteColor());
        g.fillRect(this.x, this.y, this.width, this.height);
        g.setColor(FocusManager.isFocused(this) ? ColorPalette.getBorderColor() : ColorPalette.getLabelText());
        g.drawRect(this.x, this.y, this.width - 1, this.height - 1);
        // Centres the text line vertically in the box.
        int textY = this.y + ((this.height - Fonts.getLineHeight()) >> 1);
        g.setColor(0);
        Fonts.draw(g, "<", this.x + 3, textY, 0);
        Fonts.draw(g, ">", this.x + this.width - 3, textY, 2);
        // The width less 24 pixels leaves room for the arrows drawn at each side.
        Fonts.draw(g, Fonts.fit(getSelectedText(), this.width - 24), this.x + (this.width >> 1), textY, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Choice");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
