package unnamed;

import calrarel.CalraRel;

/**
 * Action that sets language 2 in both Strings and ViTalk, keeping the two equal, and then
 * refreshes the client.
 */
final class AccentedVietnameseAction implements Action {

    static {
        CalraRel.classLoaded("em");
    }

    AccentedVietnameseAction(Client client) {
    }

    public final void execute() {
        Strings.language = 2;
        ViTalk.setLanguage(2);
        Client.getInstance().refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("em");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
