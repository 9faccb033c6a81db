/*
 * Reads a host:port line from the reconnect dialog and starts a connection that uses the same host
 * and port for TCP and UDP. It then shows a status line, marks Client as connecting and shows the
 * dialog's screen.
 */
package unnamed;

import calrarel.CalraRel;

final class ConnectAction implements Action {
    private final InputScreen ipDialog;

    static {
        CalraRel.classLoaded("kq");
    }

    ConnectAction(final SettingsScreen settingsScreen, final InputScreen ipDialog) {
        this.ipDialog = ipDialog;
    }

    public final void execute() {
        // Example: "host:5000" splits at the first colon into "host" and 5000. Text without a
        // colon makes substring throw, and a non-numeric port makes parseInt throw
        // NumberFormatException.
        final int index = ipDialog.inputField.getText().indexOf(":");
        final String ip = ipDialog.inputField.getText().substring(0, index);
        final int port_tcp = Integer.parseInt(ipDialog.inputField.getText().substring(index + 1));
        final int port_udp = port_tcp;
        NetworkService.connect(ip, ip, port_tcp, port_udp);
        ConnectionHelper.reset();
        Client.getInstance().showStatus(new StringBuffer("Connect to ").append(ip).append(":").append(port_tcp).toString());
        Client.getInstance().connecting = true;
        Client.getInstance().showScreen(ipDialog);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("kq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
