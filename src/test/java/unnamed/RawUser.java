package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

/**
 * Test helper: another user of the service as a bare socket client of the stand-in server. It
 * frames packets the way stubs/Wire.java does and keeps every packet it receives.
 */
final class RawUser {
    private final Socket socket;
    private final DataOutputStream out;
    /** received packets, each {Integer kind, Integer service, byte[] payload} */
    private final Vector received = new Vector();

    RawUser(String name, String password) throws Exception {
        socket = new Socket("127.0.0.1", Phone.server.getPort());
        out = new DataOutputStream(socket.getOutputStream());
        final DataInputStream in = new DataInputStream(socket.getInputStream());
        Thread reader = new Thread() {
            public void run() {
                try {
                    while (true) {
                        byte[] payload = new byte[in.readInt() - 8];
                        Object[] p = {in.readInt(), in.readInt(), payload};
                        in.readFully(payload);
                        synchronized (received) {
                            received.addElement(p);
                        }
                    }
                } catch (IOException e) {
                    // closed
                }
            }
        };
        reader.setDaemon(true);
        reader.start();
        send(294, 13, str(str(new Payload(), name), password));
        next(294, 13);
    }

    static final class Payload extends DataOutputStream {
        Payload() {
            super(new ByteArrayOutputStream());
        }

        byte[] bytes() {
            return ((ByteArrayOutputStream) out).toByteArray();
        }
    }

    static Payload str(Payload p, String s) throws IOException {
        p.writeInt(s.length());
        p.writeChars(s);
        return p;
    }

    static Payload ints(Payload p, int... values) throws IOException {
        for (int v : values) {
            p.writeInt(v);
        }
        return p;
    }

    synchronized void send(int kind, int service, Payload p) throws IOException {
        byte[] d = p.bytes();
        out.writeInt(8 + d.length);
        out.writeInt(kind);
        out.writeInt(service);
        out.write(d);
        out.flush();
    }

    /** As next(kind, service, part) with any payload. */
    DataInputStream next(int kind, int service) throws InterruptedException {
        return next(kind, service, new Payload());
    }

    /**
     * Removes and returns the first received packet of that kind and service whose payload holds
     * the bytes of part in a row, waiting up to 5 s; null if none came.
     */
    DataInputStream next(int kind, int service, Payload part) throws InterruptedException {
        String wanted = new String(part.bytes(), StandardCharsets.ISO_8859_1);
        for (int t = 0; t < 100; t++) {
            synchronized (received) {
                for (int i = 0; i < received.size(); i++) {
                    Object[] p = (Object[]) received.elementAt(i);
                    if (p[0].equals(kind) && p[1].equals(service)
                            && new String((byte[]) p[2], StandardCharsets.ISO_8859_1).contains(wanted)) {
                        received.removeElementAt(i);
                        return new DataInputStream(new java.io.ByteArrayInputStream((byte[]) p[2]));
                    }
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    static String readStr(DataInputStream in) throws IOException {
        char[] c = new char[in.readInt()];
        for (int i = 0; i < c.length; i++) {
            c[i] = in.readChar();
        }
        return new String(c);
    }

    void close() throws IOException {
        socket.close();
    }
}
