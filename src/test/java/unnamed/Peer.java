package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.util.Vector;

/**
 * Test helper: another user of the stand-in server, a raw socket client that logs in (294/13),
 * sends packets of string and int fields and keeps every packet it receives (frames as in
 * stubs/Wire: int length, int kind, int service, payload).
 */
final class Peer {
    private final Socket socket;
    private final DataOutputStream out;
    private final Vector received = new Vector();

    Peer(String name, String password) throws Exception {
        socket = new Socket("127.0.0.1", Phone.server.getPort());
        out = new DataOutputStream(socket.getOutputStream());
        final DataInputStream in = new DataInputStream(socket.getInputStream());
        Thread reader = new Thread() {
            public void run() {
                try {
                    while (true) {
                        byte[] frame = new byte[in.readInt()];
                        in.readFully(frame);
                        synchronized (received) {
                            received.addElement(frame);
                        }
                    }
                } catch (Exception e) {
                    // closed
                }
            }
        };
        reader.setDaemon(true);
        reader.start();
        send(294, 13, new Object[] {name, password});
        waitFor(294, new Object[] {name});
    }

    /** Sends a packet whose payload is these fields. */
    void send(int kind, int service, Object[] fields) throws Exception {
        byte[] payload = encode(fields);
        synchronized (out) {
            out.writeInt(8 + payload.length);
            out.writeInt(kind);
            out.writeInt(service);
            out.write(payload);
            out.flush();
        }
    }

    /** Fields as the wire writes them: String (count, then UTF-16BE) or Integer. */
    private static byte[] encode(Object[] fields) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream payload = new DataOutputStream(bytes);
        for (int i = 0; i < fields.length; i++) {
            if (fields[i] instanceof String) {
                payload.writeInt(((String) fields[i]).length());
                payload.writeChars((String) fields[i]);
            } else {
                payload.writeInt(((Integer) fields[i]).intValue());
            }
        }
        return bytes.toByteArray();
    }

    /** Waits for a packet of that kind whose payload holds these fields in a row. */
    boolean waitFor(int kind, Object[] fields) throws Exception {
        String wanted = new String(encode(fields), "ISO-8859-1");
        for (int n = 0; n < 100; n++) {
            synchronized (received) {
                for (int i = 0; i < received.size(); i++) {
                    byte[] frame = (byte[]) received.elementAt(i);
                    int k = ((frame[0] & 0xff) << 24) | ((frame[1] & 0xff) << 16) | ((frame[2] & 0xff) << 8) | (frame[3] & 0xff);
                    if (k == kind && new String(frame, "ISO-8859-1").indexOf(wanted, 8) >= 0) {
                        return true;
                    }
                }
            }
            Thread.sleep(50);
        }
        return false;
    }

    void close() throws Exception {
        socket.close();
    }
}
