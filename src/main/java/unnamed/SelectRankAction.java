/*
 * The status choice changed: flips the "onrank" setting, kept in the record store.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectRankAction implements Action {
    static {
        CalraRel.classLoaded("SelectRankAction");
    }

    SelectRankAction(final MainMenu mainMenu) {
    }

    public final void execute() {
        MainMenu.onRank = !MainMenu.onRank;
        ViTalk.saveSetting("onrank", new byte[] {(byte) (MainMenu.onRank ? 1 : 0)});
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SelectRankAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
