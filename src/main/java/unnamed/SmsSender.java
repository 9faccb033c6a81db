/*
 * Sends one SMS text message when run as a task. run opens a message connection for the stored
 * address, builds a text message carrying the stored text, and sends it. Afterwards the matching
 * success or error action runs, or a default info message is shown when that action is null; the
 * connection is closed either way.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import calrarel.CalraRel;

final class SmsSender implements Runnable {

    private final String address;
    private final String text;
    private final Action onSuccess;
    private final Action onError;

    static {
        CalraRel.classLoaded("dw");
    }

    SmsSender(String address, String text, Action onSuccess, Action onError) {
        this.address = address;
        this.text = text;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    /**
     * Any exception from opening, building or sending the message, or from onSuccess itself, lands
     * in the catch, so a failing success action also triggers the error path.
     */
    public final void run() {
        MessageConnection connection = null;
        try {
            connection =
                (MessageConnection) Connector.open(this.address);

            TextMessage message =
                (TextMessage) connection.newMessage("text");

            message.setAddress(this.address);
            message.setPayloadText(this.text);
            connection.send(message);

            if (this.onSuccess == null) {
                Client.getInstance().showMessage(Strings.smsSent());
                return;
            }
            this.onSuccess.execute();
        } catch (Exception e) {
            if (this.onError == null) {
                Client.getInstance().showMessage(Strings.smsFailed());
                return;
            }
            this.onError.execute();
        } finally {
            try {
                if (connection != null) {
                    connection.close();
                }
            } catch (IOException e) {
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
