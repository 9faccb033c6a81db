/*
 * Action whose execute shows a dialog with the exit-friends label followed by "?", handing it a
 * MainMenuAction built around this action. The constructor ignores its menu argument, and
 * registration runs through clinit.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitFriendsAction implements Action {
    ExitFriendsAction(final MainMenu menu) {
    }

    public final void execute() {
        Client.getInstance().showDialog(Strings.exitFriendsLabel() + "?", new MainMenuAction(this));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("q");
    }

    public static void staticSuperCleaningRoutine() {
    }

    private static void clinit() {
        CalraRel.classLoaded("q");
    }

    static {
        clinit();
    }
}
