/*
 * Action that sets language 1 in both Strings and ViTalk, keeping the two equal, and then
 * refreshes the client.
 */
package unnamed;

import calrarel.CalraRel;

final class PlainVietnameseAction implements Action {

    static {
        CalraRel.classLoaded("ek");
    }

    PlainVietnameseAction(Client client) {
    }

    public final void execute() {
        Strings.language = 1;
        ViTalk.setLanguage(1);
        Client.getInstance().refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ek");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
