/*
 * Joins the table selected in the list.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemPickListener implements Action {
    private final MenuScreen screen;

    static {
        CalraRel.classLoaded("ItemPickListener");
    }

    /**
     * Holds only the screen; the slot list is fetched from it each time execute runs.
     */
    ItemPickListener(final MenuScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        // A fresh JoinTableAction per run reads the selection at that moment, so moving the cursor
        // between picks needs nothing else.
        new JoinTableAction(MenuScreen.getSlotList(this.screen)).execute();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ItemPickListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
