/*
 * Action that reads a 1-based slot number from the input menu, sends a seat request for the
 * matching slot's id, and alerts on an unmatched number. It then always returns to the slot list
 * with the input reset to "1".
 */
package unnamed;

import calrarel.CalraRel;

final class JoinTableByNumberAction implements Action {

    private PickPopupListener listener;
    private final Menu key;

    static {
        CalraRel.classLoaded("eg");
    }

    JoinTableByNumberAction(PickPopupListener pickPopuplistener, Menu inputMenu) {
        this.listener = pickPopuplistener;
        this.key = inputMenu;
    }

    public final void execute() {
        // Empty input and "0" skip both the lookup and the alert.
        if (!this.key.getText().equals("") && !this.key.getText().equals("0")) {
            int i = Integer.parseInt(this.key.getText());
            for (int j = 0; j < this.listener.screen.slots.length; j++) {
                // Number i matches index i - 1: "3" with five slots picks slots[2], while "7"
                // leaves ready false and shows the alert.
                if (i == j + 1) {
                    MenuScreen.ready = true;
                    this.listener.screen.title =
                        this.listener.screen.slots[j].name;
                    NetCommand.sendSeatRequest(MenuScreen.mode, this.listener.screen.title);
                    break;
                }
                MenuScreen.ready = false;
            }

            if (!MenuScreen.ready) {
                Client.getInstance().showNotice(Strings.invalidChoice() + " " + this.key.getText(), null, 1);
            }
        }
        this.listener.screen.removeItem(this.key);
        this.listener.screen.focus(MenuScreen.getSlotList(this.listener.screen));
        this.key.setText("1");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("eg");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
