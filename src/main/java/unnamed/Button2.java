/*
 * A button: fire runs its action. It is at least as wide as its label.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class Button2 extends BaseItem {
    public Action action;
    /**
     * The label's colour when the button has no focus; 0 uses the theme's.
     */
    public int color;
    /**
     * The label; ComponentFactory.createButton also points its confirmAction at action.
     */
    public final NetCommand command;
    public int commandId;

    static {
        CalraRel.classLoaded("Button2");
    }

    public Button2(String text, int x, int y, int width, int height) {
        this.command = new NetCommand(text, null);
        setBounds(x, y, Math.max(width, Fonts.getTextWidth(text) + 8), height);
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public boolean handleKey(int key) {
        if (key != 16) {
            return true;
        }
        SoundPlayer.playClick();
        if (this.action != null) {
            this.action.execute();
        }
        return false;
    }

    public void paint(Graphics g) {
        boolean focused = FocusManager.isFocused(this);
        g.setColor(focused ? ColorPalette.getBorderColor() : ColorPalette.getButtonBackground());
        g.fillRoundRect(this.x, this.y, this.width, this.height, 6, 6);
        g.setColor(ColorPalette.getBorderColor());
        g.drawRoundRect(this.x, this.y, this.width - 1, this.height - 1, 6, 6);
        g.setColor(focused ? ColorPalette.getWhiteColor() : this.color != 0 ? this.color : ColorPalette.getHeaderText());
        Fonts.draw(g, this.command.text, this.x + (this.width >> 1), this.y + ((this.height - Fonts.getLineHeight()) >> 1), 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Button2");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
