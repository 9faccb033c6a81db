package unnamed;

import calrarel.CalraRel;

final class UtilitiesOpener implements Action {
    UtilitiesOpener(final MainMenu menu) {
    }

    public final void execute() {
        String _url = "vtp://utilities";
        Packet message = new Packet(0, 0);
        DataCodec.writeInt(0, message);
        DataCodec.writeString(_url, message);
        ConnectionHelper.sendBytes(message.getBuffer().toBytes());
        Client.getClient().showStatus(Strings.getMessage());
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
