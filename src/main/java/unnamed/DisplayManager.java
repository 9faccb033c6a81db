/*
 * The phone's own form for typing a file name: prepare fills it, the program shows screen, and OK
 * runs onConfirm (which reads textField). OK and cancel put the program's screen back first, so
 * a screen that onConfirm shows comes after it (the display changes in the order asked).
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import calrarel.CalraRel;

public final class DisplayManager implements CommandListener {
    public static Displayable screen;
    private static DisplayManager instance;
    public TextField textField;
    public Action onConfirm;
    private final Command okCommand = new Command(Strings.okLabel(), Command.OK, 1);

    static {
        CalraRel.classLoaded("DisplayManager");
    }

    public static DisplayManager getInstance() {
        if (instance == null) {
            instance = new DisplayManager();
        }
        return instance;
    }

    /**
     * mode 1 takes any text, 2 a password, 3 digits.
     */
    public void prepare(String title, String label, String text, int mode) {
        Form form = new Form(title);
        this.textField = new TextField(label, text, 64, mode == 2 ? TextField.PASSWORD : mode == 3 ? TextField.NUMERIC : TextField.ANY);
        form.append(this.textField);
        form.addCommand(this.okCommand);
        form.addCommand(new Command(Strings.cancelLabel(), Command.CANCEL, 1));
        form.setCommandListener(this);
        this.onConfirm = null;
        screen = form;
    }

    public void commandAction(Command command, Displayable displayable) {
        if (CalraRel.previewCommandAction(this, command, displayable)) {
            return;
        }
        Client.showMain();
        if (command == this.okCommand && this.onConfirm != null) {
            this.onConfirm.execute();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("DisplayManager");
    }

    public static void staticSuperCleaningRoutine() {
        screen = null;
        instance = null;
    }
}
