package unnamed;

import calrarel.CalraRel;

/**
 * Action that sets language 0 in both Strings and ViTalk, keeping the two equal, and then
 * refreshes the client.
 */
final class EnglishAction implements Action {

    static {
        CalraRel.classLoaded("ep");
    }

    EnglishAction(Client client) {
    }

    public final void execute() {
        Strings.language = 0;
        ViTalk.setLanguage(0);
        Client.getInstance().refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ep");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
