/*
 * Action that closes the popup and returns to the first entry. When the popup holds text, it
 * stores that text as MenuScreen.total and sends a 305 packet with the mode, the save name and the
 * total as 8 bytes.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowMainAction implements Action {

    private MenuScreen screen;

    static {
        CalraRel.classLoaded("ec");
    }

    ShowMainAction(MenuScreen menuScreen) {
        this.screen = menuScreen;
    }

    public final void execute() {
        this.screen.removeItem(MenuScreen.getPopup());
        this.screen.focus(this.screen.entries[0]);
        // Empty input sends nothing, but the text is still reset to "1000" below.
        if (!MenuScreen.getPopup().getText().equals("")) {
            MenuScreen.total =
                Long.parseLong(MenuScreen.getPopup().getText());
            int mode = MenuScreen.mode;
            String saveName = this.screen.saveName;
            long total = MenuScreen.total;
            Packet packet = new Packet(305, 33);

            DataCodec.writeInt(mode, packet);
            DataCodec.writeString(saveName, packet);

            PacketBuffer buffer = packet.getBuffer();
            buffer.reserve(8);
            // Writes total with the most significant byte first, matching readLong, so 1000
            // becomes 00 00 00 00 00 00 03 E8.
            for (int i = 7; i >= 0; i--)
                packet.getBuffer().writeByte((byte) (total >> (i << 3)));
            NetworkService.send(packet);
        }
        MenuScreen.getPopup().setText("1000");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ec");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
