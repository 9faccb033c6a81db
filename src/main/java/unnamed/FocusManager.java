/*
 * Tells an item whether it has the focus on the screen that is shown.
 */
package unnamed;

import calrarel.CalraRel;

public final class FocusManager {
    static {
        CalraRel.classLoaded("FocusManager");
    }

    public static boolean isFocused(BaseItem item) {
        Screen screen = Client.getInstance().getCurrentScreen();
        return screen != null && screen.getFocused() == item;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("FocusManager");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
