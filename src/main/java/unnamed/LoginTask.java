/*
 * The login screen's login: connects to the service's host and port from the settings (unless
 * connected already) and sends the name and password (294/13); the answer comes to
 * SessionHandler.
 */
package unnamed;

import calrarel.CalraRel;

final class LoginTask implements Runnable {
    private final String password;

    static {
        CalraRel.classLoaded("LoginTask");
    }

    LoginTask(final LoginScreen screen, final String password) {
        this.password = password;
    }

    public final void run() {
        NetworkService.connect(ViTalk.host, ViTalk.host, ViTalk.port, ViTalk.port);
        Packet packet = new Packet(294, 13);
        DataCodec.writeString(StringEncoder.encode(LoginScreen.userName), packet);
        DataCodec.writeString(StringEncoder.encode(this.password), packet);
        NetworkService.send(packet);
        Client.getInstance().loginPending = true;
        Client.getInstance().showProgress(Strings.loggingInText());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LoginTask");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
