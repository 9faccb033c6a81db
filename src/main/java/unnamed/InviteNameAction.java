/*
 * Invites the name of its menu entry (241/13).
 */
package unnamed;

import calrarel.CalraRel;

final class InviteNameAction implements Action {
    private final String name;

    static {
        CalraRel.classLoaded("ActionB");
    }

    /**
     * Keeps the name the menu entry is being built for.
     */
    InviteNameAction(final CaroGameScreen screen) {
        this.name = screen.pageName;
    }

    public final void execute() {
        ConnectionHelper.add(MainMenu.nameText, this.name);
        Client.getInstance().showStatus(Strings.invitePrefix() + this.name);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ActionB");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
