/*
 * Stand-in for the phone's SMS network: the sms:// connection that unnamed.SmsSender opens and
 * sends through (Connector.open("sms://..."), newMessage("text"), setAddress, setPayloadText, send).
 * MicroEmulator's own sms:// connection is a no-op that opens as null; start the emulator with
 * "--impl stubs.SmsNetwork" to register this one instead. Each message sent is recorded as the line
 * "SMS to <address>: <text>" on System.out and appended to the file named by the system property
 * sms.log (default target/sms.log).
 */
package stubs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Date;
import java.util.Map;

import javax.microedition.io.Connection;
import javax.wireless.messaging.BinaryMessage;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.ImplFactory;
import org.microemu.microedition.ImplementationInitialization;
import org.microemu.microedition.io.ConnectorAdapter;

public class SmsNetwork implements ImplementationInitialization {

    public void registerImplementation(Map parameters) {
        ImplFactory.registerGCF("sms", new ConnectorAdapter() {
            public Connection open(String url, int mode, boolean timeouts) throws IOException {
                return new SmsConnection(url);
            }
        });
    }

    public void notifyMIDletStart() {
    }

    public void notifyMIDletDestroyed() {
    }

    /** Records one sent message: a line on System.out and the same line appended to the log file. */
    static synchronized void record(String address, String text) throws IOException {
        String line = "SMS to " + address + ": " + text;
        System.out.println(line);
        File log = new File(System.getProperty("sms.log", "target/sms.log"));
        File dir = log.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        Writer out = new OutputStreamWriter(new FileOutputStream(log, true), "UTF-8");
        try {
            out.write(line + System.getProperty("line.separator"));
        } finally {
            out.close();
        }
    }

    /** A text or binary message. */
    static final class SmsMessage implements TextMessage, BinaryMessage {
        private String address;
        private String text;
        private byte[] data;
        private final Date timestamp = new Date();

        SmsMessage(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Date getTimestamp() {
            return timestamp;
        }

        public String getPayloadText() {
            return text;
        }

        public void setPayloadText(String text) {
            this.text = text;
        }

        public byte[] getPayloadData() {
            return data;
        }

        public void setPayloadData(byte[] data) {
            this.data = data;
        }
    }

    /** The connection Connector.open("sms://...") returns: it sends, and receives nothing. */
    static final class SmsConnection implements MessageConnection {
        private final String url;
        private boolean closed;

        SmsConnection(String url) {
            this.url = url;
        }

        public Message newMessage(String type) {
            return newMessage(type, url);
        }

        public Message newMessage(String type, String address) {
            if (!TEXT_MESSAGE.equals(type) && !BINARY_MESSAGE.equals(type)) {
                throw new IllegalArgumentException("unknown message type " + type);
            }
            return new SmsMessage(address);
        }

        public int numberOfSegments(Message message) {
            String text = message instanceof SmsMessage ? ((SmsMessage) message).getPayloadText() : null;
            return text == null ? 1 : Math.max(1, (text.length() + 159) / 160);
        }

        public void send(Message message) throws IOException, InterruptedIOException {
            if (closed) throw new IOException("connection closed");
            if (message == null) throw new NullPointerException("message");
            String address = message.getAddress() != null ? message.getAddress() : url;
            String text;
            if (message instanceof TextMessage && ((TextMessage) message).getPayloadText() != null) {
                text = ((TextMessage) message).getPayloadText();
            } else if (message instanceof BinaryMessage && ((BinaryMessage) message).getPayloadData() != null) {
                text = "(" + ((BinaryMessage) message).getPayloadData().length + " bytes)";
            } else {
                text = "";
            }
            record(address, text);
        }

        public Message receive() throws IOException {
            throw new InterruptedIOException("the SMS stand-in receives no messages");
        }

        public void setMessageListener(MessageListener listener) {
        }

        public void close() {
            closed = true;
        }
    }
}
