/*
 * Screen showing a wrapped prompt with one Menu input field below it, plus OK, back and cancel
 * commands. The constructor lays out the field from the wrapped line count, and paintScreen draws
 * the prompt with the same line spacing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class InputScreen extends Screen
{
    Menu inputField;
    private String[] lines;

    static {
        CalraRel.classLoaded("gl");
    }
    
    @Override
    public final void setLeftCommand(final Action action) {
        // The left command always carries the OK label around the given action.
        super.leftCommand = new NetCommand(Strings.okLabel(), action);
    }
    
    public InputScreen(final String s, final String text) {
        super();
        super.title = s + " - input";
        // Wrapped 40 px narrower than the screen.
        this.lines = Fonts.wrapText(text, Screen.screenWidth - 40);
        this.inputField = new Menu();
        // Input field sits below the wrapped prompt lines
        this.inputField.setBounds(10, 15 + this.lines.length * (Fonts.getLineHeight() + 2), Screen.screenWidth - 20, Fonts.getLineHeight() + 8);
        super.rightCommand = new NetCommand(Strings.backLabel(), new InputBackAction(this));
        this.addItem(this.inputField);
        this.focus(this.inputField);
        // Back and cancel each get their own action bound to this screen.
        super.primaryCommand = new NetCommand(Strings.cancelLabel(), new InputBackAction(this));
    }
    
    /**
     * The field, then the prompt, title, menu and soft keys (paintScreen).
     */
    public final void paint(final Graphics graphics) {
        this.paintItems(graphics);
        this.paintScreen(graphics);
    }

    public final void paintScreen(final Graphics graphics) {
        graphics.setColor(0);
        // Lines start 10 px inside the origin, spaced line height + 2 like the field layout.
        // Title, menu and commands are drawn afterwards, so they paint over the text.
        for (int i = 0; i < this.lines.length; ++i) {
            Fonts.draw(graphics, this.lines[i], Screen.originX + 10, Screen.originY + 10 + i * (Fonts.getLineHeight() + 2), 0);
        }
        this.paintTitle(graphics);
        this.paintMenu(graphics);
        this.paintSoftKeys(graphics);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("gl");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
