package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.util.Vector;

/**
 * Test helper: another user of the service without a phone, a raw socket client logged in to
 * Phone.server that sends and reads the card packets (service 33) with the program's own codec.
 */
final class Seat {
    final String name;
    private final Socket socket;
    private final DataOutputStream out;
    private final Vector received = new Vector();

    Seat(String name) throws Exception {
        this.name = name;
        socket = new Socket("127.0.0.1", Phone.server.getPort());
        out = new DataOutputStream(socket.getOutputStream());
        final DataInputStream in = new DataInputStream(socket.getInputStream());
        Thread reader = new Thread() {
            public void run() {
                try {
                    while (true) {
                        byte[] payload = new byte[in.readInt() - 8];
                        int kind = in.readInt();
                        int service = in.readInt();
                        in.readFully(payload);
                        synchronized (received) {
                            received.addElement(new Packet(kind, service, payload));
                            received.notifyAll();
                        }
                    }
                } catch (Exception e) {
                    // closed
                }
            }
        };
        reader.setDaemon(true);
        reader.start();
        Packet login = new Packet(294, 13);
        DataCodec.writeString(name, login);
        DataCodec.writeString("pw", login);
        send(login);
        next(294);
    }

    /**
     * A card packet (service 33) of ints, strings, booleans, longs and byte arrays, in order.
     */
    static Packet packet(int kind, Object... values) {
        Packet p = new Packet(kind, 33);
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (v instanceof Integer) {
                DataCodec.writeInt(((Integer) v).intValue(), p);
            } else if (v instanceof Long) {
                DataCodec.writeInt((int) (((Long) v).longValue() >> 32), p);
                DataCodec.writeInt((int) ((Long) v).longValue(), p);
            } else if (v instanceof Boolean) {
                DataCodec.writeBoolean(((Boolean) v).booleanValue(), p);
            } else if (v instanceof byte[]) {
                DataCodec.writeBytes((byte[]) v, 0, ((byte[]) v).length, p);
            } else {
                DataCodec.writeString((String) v, p);
            }
        }
        return p;
    }

    void send(int kind, Object... values) throws Exception {
        send(packet(kind, values));
    }

    private void send(Packet p) throws Exception {
        byte[] payload = p.getBuffer().toByteArray();
        synchronized (out) {
            out.writeInt(8 + payload.length);
            out.writeInt(p.getKind());
            out.writeInt(p.getSize());
            out.write(payload);
            out.flush();
        }
    }

    /**
     * Takes the first packet of that kind received and not yet taken; waits up to 5 s for it.
     */
    Packet next(int kind) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000L;
        synchronized (received) {
            while (true) {
                for (int i = 0; i < received.size(); i++) {
                    Packet p = (Packet) received.elementAt(i);
                    if (p.getKind() == kind) {
                        received.removeElementAt(i);
                        return p;
                    }
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    throw new AssertionError(name + " got no packet " + kind);
                }
                received.wait(left);
            }
        }
    }

    void close() throws Exception {
        socket.close();
    }
}
