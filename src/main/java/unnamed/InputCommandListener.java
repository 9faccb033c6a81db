/*
 * Handles commands from a TextBox. The OK label copies the entered text into the owning Menu, and
 * every command returns the display to the Menu canvas in full-screen mode.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

import calrarel.CalraRel;

final class InputCommandListener implements CommandListener
{
    private Menu owner;
    private final TextBox textBox;

    static {
        CalraRel.classLoaded("gg");
    }
    
    InputCommandListener(final Menu owner, final TextBox textBox) {
        this.owner = owner;
        this.textBox = textBox;
    }
    
    public final void commandAction(final Command command, final Displayable displayable) {
        // CalraRel gets the command first; if it consumes it, nothing else happens.
        if (CalraRel.previewCommandAction(this, command, displayable)) {
            return;
        }
        // Matched by label text, so any other command drops the typed text.
        if (command.getLabel().equals(Strings.okLabel())) {
            this.owner.setText(this.textBox.getString());
        }
        Display.getDisplay(Menu.display).setCurrent(Menu.canvas);
        // Full-screen mode is set again after switching back to the canvas.
        Menu.canvas.setFullScreenMode(true);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("gg");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
