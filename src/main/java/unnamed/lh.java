package unnamed;

import calrarel.CalraRel;

final class lh implements Action {
    private SlotList menu;

    static {
        CalraRel.classLoaded("lh");
    }

    lh(SlotList menu) {
        this.menu = menu;
    }

    public final void execute() {
        NetCommand.sendSeatRequest(MenuScreen.mode, this.menu.slots[this.menu.getSelectedIndex()].name);
        NetCommand okCommand = new NetCommand(Strings.okText(), new li(this));
        Client.getInstance().showDialog(Strings.noticeText(), null, null, okCommand);

        MenuScreen.getInstance().slotIndex = this.menu.slots[this.menu.getSelectedIndex()].slotIndex;
        MenuScreen.getInstance().selectedName = this.menu.slots[this.menu.getSelectedIndex()].name;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lh");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
