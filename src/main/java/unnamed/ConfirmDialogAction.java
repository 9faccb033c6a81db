package unnamed;

import calrarel.CalraRel;

final class ConfirmDialogAction implements Action {
    ConfirmDialogAction(final MainMenu menu) {
    }

    public final void execute() {
        Client.getClient().showDialog(Strings.getYesLabel(), new MainMenuAction(this));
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
