/*
 * Action that clears the carousel's waiting flag. Only when the local player name equals the
 * screen's current key does it lock the session and send an ignore request with the save name,
 * slot index and player name.
 */
package unnamed;

import calrarel.CalraRel;

final class UpdateFlagAction implements Action {

    private MenuScreen screen;
    private final CardTable horizontalCarousel;

    static {
        CalraRel.classLoaded("eo");
    }

    UpdateFlagAction(MenuScreen menuScreen, CardTable hCarousel) {
        this.screen = menuScreen;
        this.horizontalCarousel = hCarousel;
    }

    public final void execute() {
        // The flag ends up false whether or not it was set.
        if (this.horizontalCarousel.firstTurn) this.horizontalCarousel.firstTurn = false;
        if (MenuScreen.playerName.equals(this.screen.currentKey)) {
            this.screen.session.finished = true;
            NetCommand.sendIgnoreRequest(this.screen.saveName,
                this.screen.slotIndex,
                MenuScreen.playerName);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("eo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
