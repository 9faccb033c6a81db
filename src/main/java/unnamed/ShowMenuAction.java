/*
 * Shows a choice list built from the four menu item strings in Strings. The settings screen
 * argument is ignored, and no state is kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowMenuAction implements Action {

    static {
        CalraRel.classLoaded("ks");
    }

    ShowMenuAction(final SettingsScreen settingsScreen) {
    }

    public final void execute() {
        Client.getInstance().showChoices(new String[]{Strings.getMenuItemOne(), Strings.getMenuItemTwo(), Strings.getMenuItemThree(), Strings.getMenuItemFour()});
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ks");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
