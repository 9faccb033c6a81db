package unnamed;

import calrarel.CalraRel;

/**
 * Action that clears SoundPlayer.dialogOpen; the client passed to the constructor is not kept.
 */
final class LoginFailedOkAction implements Action {

    static {
        CalraRel.classLoaded("es");
    }

    LoginFailedOkAction(Client client) {
    }

    public final void execute() {
        SoundPlayer.dialogOpen = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("es");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
