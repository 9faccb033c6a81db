/*
 * Joins the table selected in a SlotList: sends a seat request with the table's name, shows a
 * notice whose OK closes it, and records that table's id and name on the shared MenuScreen.
 */
package unnamed;

import calrarel.CalraRel;

final class JoinTableAction implements Action {
    private SlotList menu;

    static {
        CalraRel.classLoaded("lh");
    }

    JoinTableAction(SlotList menu) {
        this.menu = menu;
    }

    public final void execute() {
        // The selected index is read again on each use, so the selection must not change during
        // execute for the request, id and title to name the same table.
        NetCommand.sendSeatRequest(MenuScreen.mode, this.menu.slots[this.menu.getSelectedIndex()].name);
        NetCommand okCommand = new NetCommand(Strings.okLabel(), new CloseJoinNoticeAction(this));
        Client.getInstance().showDialog(Strings.noticeText(), null, null, okCommand);

        MenuScreen.getInstance().slotIndex = this.menu.slots[this.menu.getSelectedIndex()].tableId;
        MenuScreen.getInstance().title = this.menu.slots[this.menu.getSelectedIndex()].name;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lh");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
