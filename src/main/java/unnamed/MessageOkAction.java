package unnamed;

import calrarel.CalraRel;

/**
 * Action that clears SoundPlayer.dialogOpen; the client passed to the constructor is not kept.
 */
final class MessageOkAction implements Action {

    static {
        CalraRel.classLoaded("eu");
    }

    MessageOkAction(Client client) {
    }

    public final void execute() {
        SoundPlayer.dialogOpen = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("eu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
