/*
 * Command that passes the MainMenu it was built with to MainMenu.sendChat. Its class-load notice
 * is raised both from the static block and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

final class SendFriendAction implements Action {
    private MainMenu screen;

    SendFriendAction(final MainMenu screen) {
        this.screen = screen;
    }

    public final void execute() {
        MainMenu.sendChat(this.screen);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("s");
    }

    public static void staticSuperCleaningRoutine() {
    }

    private static void  classLoaded() {
        CalraRel.classLoaded("s");
    }

    static {
        classLoaded();
    }

   
}
