/*
 * Requests the utilities page from the server: execute packs an int 0 and the utilities address
 * into a Packet with DataCodec, sends its bytes through ConnectionHelper, then shows the loading
 * text as status.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowRankAction implements Action {
    ShowRankAction(final MainMenu menu) {
    }

    public final void execute() {
        String _url = "vtp://utilities";
        Packet message = new Packet(0, 0);
        DataCodec.writeInt(0, message);
        DataCodec.writeString(_url, message);
        ConnectionHelper.send(message.getBuffer().toByteArray());
        Client.getInstance().showStatus(Strings.getMessage());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lm");
    }

    public static void staticSuperCleaningRoutine() {
    }

    private static void  classLoaded() {
        CalraRel.classLoaded("lm");
    }

    static {
        classLoaded();
    }

}
