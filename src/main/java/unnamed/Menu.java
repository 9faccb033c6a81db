/*
 * The one-line text field. Typed characters go in at the caret, backspace takes the one before
 * it, left and right move it, and fire opens the phone's TextBox for full text entry, whose OK
 * (InputCommandListener) puts the text back. Input mode 1 takes digits, '.' and ':' (numbers and
 * addresses), 2 masks the text as a password; a phone-number field opens a phone-number TextBox. While it has the focus, its own
 * okCommand and optionCommand, when set, take the left and right soft keys.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

import calrarel.CalraRel;

public final class Menu extends BaseItem {
    /**
     * The canvas and the MIDlet that a TextBox returns to.
     */
    public static Canvas canvas;
    public static MIDlet display;
    /**
     * The caret setting, 0 to 6: the caret is one pixel wider per step.
     */
    public static int caretPosition;

    public NetCommand okCommand;
    public NetCommand optionCommand;
    public boolean bordered = true;
    public boolean phoneInput;
    /**
     * Set by the chat tab's toggle: fire then sends the line instead of opening the TextBox.
     */
    public boolean checked;
    private String text = "";
    private int caret;
    private int maxLength = 255;
    private int inputMode;
    private int index;

    static {
        CalraRel.classLoaded("Menu");
    }

    public Menu() {
    }

    public Menu(String text, int maxLength, int inputMode) {
        this.maxLength = maxLength;
        this.inputMode = inputMode;
        setText(text);
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text.length() > this.maxLength ? text.substring(0, this.maxLength) : text;
        this.caret = this.text.length();
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * 0 any text, 1 digits, '.' and ':', 2 a masked password.
     */
    public void setInputMode(int inputMode) {
        this.inputMode = inputMode;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Puts the caret back at the end of the text.
     */
    public void refresh() {
        this.caret = this.text.length();
    }

    /**
     * A character typed on the keypad or keyboard; 8 is backspace.
     */
    public void type(int c) {
        if (c == 8) {
            if (this.caret > 0) {
                this.text = this.text.substring(0, this.caret - 1) + this.text.substring(this.caret);
                this.caret--;
            }
        } else if (c >= 32 && this.editable && this.text.length() < this.maxLength && (this.inputMode != 1 || (c >= '0' && c <= '9') || c == '.' || c == ':')) {
            this.text = this.text.substring(0, this.caret) + (char) c + this.text.substring(this.caret);
            this.caret++;
        }
    }

    public boolean handleKey(int key) {
        if (key == 14 && this.caret > 0) {
            this.caret--;
            return false;
        }
        if (key == 15 && this.caret < this.text.length()) {
            this.caret++;
            return false;
        }
        if (key == 16 && this.editable) {
            openTextBox();
            return false;
        }
        return true;
    }

    private void openTextBox() {
        int constraints = this.phoneInput ? TextField.PHONENUMBER : this.inputMode == 2 ? TextField.PASSWORD : TextField.ANY;
        TextBox box = new TextBox("", this.text, Math.max(this.maxLength, 1), constraints);
        box.addCommand(new Command(Strings.okLabel(), Command.OK, 1));
        box.addCommand(new Command(Strings.cancelLabel(), Command.CANCEL, 1));
        box.setCommandListener(new InputCommandListener(this, box));
        Display.getDisplay(display).setCurrent(box);
    }

    public void paint(Graphics g) {
        boolean focused = FocusManager.isFocused(this);
        g.setColor(ColorPalette.getWhiteColor());
        g.fillRect(this.x, this.y, this.width, this.height);
        if (this.bordered || focused) {
            g.setColor(focused ? ColorPalette.getBorderColor() : ColorPalette.getLabelText());
            g.drawRect(this.x, this.y, this.width - 1, this.height - 1);
        }
        String shown = this.text;
        if (this.inputMode == 2) {
            StringBuffer stars = new StringBuffer();
            for (int i = 0; i < shown.length(); i++) {
                stars.append('*');
            }
            shown = stars.toString();
        }
        int textY = this.y + ((this.height - Fonts.getLineHeight()) >> 1);
        int before = Fonts.getTextWidth(shown.substring(0, Math.min(this.caret, shown.length())));
        int shift = Math.max(0, before - (this.width - 8));
        int clipX = g.getClipX();
        int clipY = g.getClipY();
        int clipWidth = g.getClipWidth();
        int clipHeight = g.getClipHeight();
        g.clipRect(this.x + 1, this.y, this.width - 2, this.height);
        g.setColor(0);
        Fonts.draw(g, shown, this.x + 3 - shift, textY, 0);
        if (focused && (System.currentTimeMillis() / 500L) % 2L == 0L) {
            g.fillRect(this.x + 3 - shift + before, textY, caretPosition + 1, Fonts.getLineHeight());
        }
        g.setClip(clipX, clipY, clipWidth, clipHeight);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Menu");
    }

    public static void staticSuperCleaningRoutine() {
        canvas = null;
        display = null;
        caretPosition = 0;
    }
}
