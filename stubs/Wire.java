/*
 * Part of the stand-in for the service's server (see StandInServer): the payload codec and the
 * packet frame, as unnamed.DataCodec, PacketSender and PacketReader write and read them.
 * Frame: int length (= 8 + payload length), int kind, int service, payload; all big-endian.
 * int 4 bytes, short 2, long 8, boolean 1 byte (1 true), byte[] = int length + bytes,
 * String = int character count + each char as 2 bytes (UTF-16BE).
 */
package stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class Wire {
    private Wire() {
    }

    /** Builds a payload (or a script). Every method returns this, so calls chain. */
    static final class Out {
        private final ByteArrayOutputStream buf = new ByteArrayOutputStream();

        Out b(int v) { buf.write(v); return this; }
        Out bool(boolean v) { return b(v ? 1 : 0); }
        Out sh(int v) { return b(v >> 8).b(v); }
        Out i(int v) { return b(v >> 24).b(v >> 16).b(v >> 8).b(v); }
        Out l(long v) { return i((int) (v >> 32)).i((int) v); }

        Out raw(byte[] d) { buf.write(d, 0, d.length); return this; }

        Out bytes(byte[] d) { return i(d.length).raw(d); }

        Out str(String s) {
            i(s.length());
            for (int k = 0; k < s.length(); k++) sh(s.charAt(k));
            return this;
        }

        byte[] toBytes() { return buf.toByteArray(); }
    }

    /** Reads a received payload; a short payload throws IOException. */
    static final class In {
        private final byte[] d;
        private int p;

        In(byte[] d) { this.d = d; }
        int left() { return d.length - p; }

        int b() throws IOException {
            if (p >= d.length) throw new IOException("payload too short");
            return d[p++];
        }

        boolean bool() throws IOException { return b() == 1; }
        int sh() throws IOException { return (short) (((b() & 0xff) << 8) | (b() & 0xff)); }

        int i() throws IOException {
            return ((b() & 0xff) << 24) | ((b() & 0xff) << 16) | ((b() & 0xff) << 8) | (b() & 0xff);
        }

        long l() throws IOException { long hi = i(); return (hi << 32) | (i() & 0xffffffffL); }

        byte[] bytes() throws IOException {
            int n = i();
            if (n < 0 || n > left()) throw new IOException("bad byte[] length " + n);
            byte[] r = new byte[n];
            System.arraycopy(d, p, r, 0, n);
            p += n;
            return r;
        }

        String str() throws IOException {
            int n = i();
            if (n < 0 || n * 2 > left()) throw new IOException("bad string length " + n);
            StringBuffer s = new StringBuffer(n);
            for (int k = 0; k < n; k++) s.append((char) sh());
            return s.toString();
        }
    }

    /** A received packet: kind, service and payload. */
    static final class Packet {
        final int kind;
        final int service;
        final byte[] payload;

        Packet(int kind, int service, byte[] payload) {
            this.kind = kind;
            this.service = service;
            this.payload = payload;
        }
    }

    static void write(OutputStream out, Packet p) throws IOException {
        out.write(new Out().i(8 + p.payload.length).i(p.kind).i(p.service).toBytes());
        out.write(p.payload);
        out.flush();
    }

    /** Reads one frame; null at end of stream. */
    static Packet read(InputStream in) throws IOException {
        byte[] head = new byte[12];
        if (!fill(in, head)) return null;
        In h = new In(head);
        int length = h.i();
        int kind = h.i();
        int service = h.i();
        if (length < 8) throw new IOException("invalid packet length " + length);
        byte[] payload = new byte[length - 8];
        if (!fill(in, payload)) return null;
        return new Packet(kind, service, payload);
    }

    private static boolean fill(InputStream in, byte[] d) throws IOException {
        int n = 0;
        while (n < d.length) {
            int r = in.read(d, n, d.length - n);
            if (r < 0) return false;
            n += r;
        }
        return true;
    }
}
