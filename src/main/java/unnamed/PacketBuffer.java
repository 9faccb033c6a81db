/*
 * The bytes of a Packet: written at the end, read from a read position that starts at 0.
 * reserve makes room before a write; read and readByte past the end throw.
 */
package unnamed;

import calrarel.CalraRel;

public final class PacketBuffer {
    private byte[] data;
    /**
     * Count of bytes written; data may be longer, so only its first length bytes hold content.
     */
    private int length;
    /**
     * Next index to read, starting at 0; the read checks keep it at or below length.
     */
    private int position;

    static {
        CalraRel.classLoaded("bp");
    }

    public PacketBuffer() {
        this.data = new byte[32];
    }

    /**
     * Uses the given array itself, not a copy, with all of it readable from position 0.
     */
    public PacketBuffer(byte[] data) {
        this.data = data;
        this.length = data.length;
    }

    public int getLength() {
        return this.length;
    }

    public void reserve(int count) {
        if (this.length + count > this.data.length) {
            // Grows to at least double the old size, so repeated single-byte writes rarely copy;
            // e.g. 32 bytes full and 40 more makes max(64, 72) = 72.
            byte[] bigger = new byte[Math.max(this.data.length * 2, this.length + count)];
            System.arraycopy(this.data, 0, bigger, 0, this.length);
            this.data = bigger;
        }
    }

    public void writeByte(byte b) {
        reserve(1);
        this.data[this.length++] = b;
    }

    public void write(byte[] bytes, int offset, int count) {
        reserve(count);
        System.arraycopy(bytes, offset, this.data, this.length, count);
        this.length += count;
    }

    public byte readByte() {
        if (this.position >= this.length) {
            throw new ArrayIndexOutOfBoundsException(this.position);
        }
        return this.data[this.position++];
    }

    public byte[] read(int count) {
        // A negative count is rejected too, and on failure the read position is left unchanged.
        if (count < 0 || this.position + count > this.length) {
            throw new ArrayIndexOutOfBoundsException(this.position + count);
        }
        byte[] bytes = new byte[count];
        System.arraycopy(this.data, this.position, bytes, 0, count);
        this.position += count;
        return bytes;
    }

    /**
     * The bytes written, from the first.
     */
    public byte[] toByteArray() {
        byte[] bytes = new byte[this.length];
        System.arraycopy(this.data, 0, bytes, 0, this.length);
        return bytes;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
