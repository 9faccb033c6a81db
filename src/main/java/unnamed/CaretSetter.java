/*
 * Action for the caret choice: it copies the selected index into Menu.caretPosition and saves it
 * as a one-byte setting under the key "caret".
 */
package unnamed;

import calrarel.CalraRel;

final class CaretSetter implements Action {
    private final Choice caretSlot;

    static {
        CalraRel.classLoaded("kp");
    }

    CaretSetter(final SettingsScreen screen, final Choice caretSlot) {
        this.caretSlot = caretSlot;
    }

    public final void execute() {
        Menu.caretPosition = caretSlot.selectedIndex;
        final byte[] data = new byte[1];
        // The byte cast keeps the low eight bits. The caret choice built in SettingsScreen has
        // seven entries, so indices 0–6 fit.
        data[0] = (byte) Menu.caretPosition;
        ViTalk.saveSetting("caret", data);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("kp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
