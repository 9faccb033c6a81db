package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

/**
 * Test helper: the phone's own screens (the file browser's List, the file name Form). The display
 * changes on the emulator's event thread, so each call waits for the kind of screen it needs.
 */
final class Lcdui {
    private Lcdui() {
    }

    static Displayable shown(final Class kind) throws Exception {
        Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return kind.isInstance(Display.getDisplay(ViTalk.instance).getCurrent());
            }
        });
        return Display.getDisplay(ViTalk.instance).getCurrent();
    }

    /**
     * Moves the list's highlight to the entry, once the list shows it.
     */
    static void pick(final String entry) throws Exception {
        final List list = (List) shown(List.class);
        Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                for (int i = 0; i < list.size(); i++) {
                    if (list.getString(i).equals(entry)) {
                        list.setSelectedIndex(i, true);
                        return true;
                    }
                }
                return false;
            }
        });
        if (!list.getString(list.getSelectedIndex()).equals(entry)) {
            throw new AssertionError("no " + entry + " in the list");
        }
    }

    /**
     * Presses the command with that label (a soft key, or fire for a List's select command).
     */
    static void press(String label) throws Exception {
        Displayable shown = Display.getDisplay(ViTalk.instance).getCurrent();
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        commands.setAccessible(true);
        listener.setAccessible(true);
        Vector all = new Vector((Vector) commands.invoke(shown));
        if (shown instanceof List) {
            Field select = List.class.getDeclaredField("selCommand");
            select.setAccessible(true);
            all.addElement(select.get(shown));
        }
        for (int i = 0; i < all.size(); i++) {
            Command command = (Command) all.elementAt(i);
            if (command != null && command.getLabel().equals(label)) {
                ((CommandListener) listener.invoke(shown)).commandAction(command, shown);
                return;
            }
        }
        throw new AssertionError("no command " + label + " on " + shown);
    }

    /**
     * Walks the file browser from the roots through the folders ("c/", "run/"), entering each
     * with the command labelled enter, and waits until the browser is in each (it enters on a
     * thread of its own).
     */
    static void walk(String enter, String[] folders) throws Exception {
        for (int i = 0; i < folders.length; i++) {
            final String folder = folders[i];
            pick(folder);
            press(enter);
            Phone.waitFor(new Phone.Condition() {
                public boolean holds() {
                    return FileBrowser.getCurrentPath().endsWith(folder);
                }
            });
        }
    }

    static void typeInForm(String text) throws Exception {
        ((TextField) ((Form) shown(Form.class)).get(0)).setString(text);
    }
}
