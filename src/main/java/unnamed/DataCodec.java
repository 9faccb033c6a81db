/*
 * Holds a simple type, name and values record, and provides the static big-endian codec used to
 * read and write packet payloads. Strings and byte arrays carry a 4-byte length prefix, and
 * strings then hold two bytes per character. Write methods reserve buffer room before writing;
 * writeRawInt does not reserve, so it is only called after its caller has done so.
 */
package unnamed;

import calrarel.CalraRel;

public class DataCodec {

    public int type;
    public String name;
    public int values[];

    static {
        CalraRel.classLoaded("ea");
    }

    public DataCodec(int type, String name, int values[]) {
        this.type = type;
        this.name = name;
        this.values = values;
    }

    public DataCodec() {
    }

    public static String readString(Packet packet) {
        // The length counts characters, not bytes, so "ab" takes 4 + 4 bytes.
        int length = readInt(packet);
        StringBuffer buffer = new StringBuffer();
        for (int x = 0; x < length; x++) buffer.append(readChar(packet));
        return buffer.toString();
    }

    public static boolean readBoolean(Packet packet) {
        byte b = packet.getBuffer().readByte();
        // Only the byte 1 reads as true; any other value is false.
        return b == 1;
    }

    public static int readInt(Packet packet) {
        int result = 0;
        for (int x = 0; x < 4; x++) {
            result <<= 8;
            // The mask keeps a negative byte from sign-extending over the higher bits; bytes 00 00
            // 01 02 give 258.
            result |= 0xff & packet.getBuffer().readByte();
        }
        return result;
    }

    public static LayoutSpec readFrame(Packet packet) {
        // Java evaluates arguments left to right, so the seven ints are read in constructor
        // parameter order.
        return new LayoutSpec(readInt(packet),
            readInt(packet),
            readInt(packet),
            readInt(packet),
            readInt(packet),
            readInt(packet),
            readInt(packet));
    }

    public static short readShort(Packet packet) {
        short result = 0;
        for (int x = 0; x < 2; x++) {
            result <<= 8;
            result |= 0xff & packet.getBuffer().readByte();
        }
        return result;
    }

    public static long readLong(Packet packet) {
        long result = 0L;
        for (int x = 0; x < 8; x++) {
            result <<= 8L;
            result |= 0xffL & packet.getBuffer().readByte();
        }
        return result;
    }

    public static byte[] readBytes(Packet packet) {
        int length = readInt(packet);
        return packet.getBuffer().read(length);
    }

    private static char readChar(Packet packet) {
        return (char) readShort(packet);
    }

    private static void writeRawInt(int i, Packet packet) {
        for (int j = 3; j >= 0; j--) packet.getBuffer().writeByte((byte) (i >> (j << 3)));
    }

    public static void writeBytes(byte data[], int offset, int length, Packet packet) {
        // Reserves room for both the 4-byte length and the data.
        packet.getBuffer().reserve(length + 4);
        writeRawInt(length, packet);
        packet.getBuffer().write(data, offset, length);
    }

    public static void writeBoolean(boolean flag, Packet packet) {
        packet.getBuffer().reserve(1);
        if (flag) {
            packet.getBuffer().writeByte((byte) 1);
        } else {
            packet.getBuffer().writeByte((byte) 0);
        }
    }

    public static void writeInt(int value, Packet packet) {
        packet.getBuffer().reserve(4);
        // Shifts of 24, 16, 8 and 0 emit the most significant byte first, so 258 becomes 00 00 01
        // 02.
        for (int i = 3; i >= 0; i--) packet.getBuffer().writeByte((byte) (value >> (i << 3)));
    }

    public static void writeString(String value, Packet packet) {
        // "ab" takes 4 + 4 bytes: 00 00 00 02 00 61 00 62.
        packet.getBuffer().reserve(4 + (value.length() * 2));
        writeRawInt(value.length(), packet);
        // Each character is written as two big-endian bytes.
        for (int i = 0; i < value.length(); i++) {
            short c = (short) value.charAt(i);
            for (int j = 1; j >= 0; j--) packet.getBuffer().writeByte((byte) (c >> (j << 3)));
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ea");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
