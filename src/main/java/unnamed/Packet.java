/*
 * Holds one packet: an integer kind and size fixed at construction, plus a PacketBuffer that the
 * DataCodec readers and writers use. The buffer can be replaced later through setBuffer.
 */
package unnamed;

import calrarel.CalraRel;

public final class Packet {

  /**
   * Leaves kind and size at 0, with an empty buffer.
   */
  public Packet() {
    buffer = new PacketBuffer();
  }

  public Packet(int kind, int size) {
    this.kind = kind;
    this.size = size;
    buffer = new PacketBuffer();
  }

  /**
   * Wraps the given bytes so they can be read back through getBuffer.
   */
  Packet(int kind, int size, byte[] data) {
    this.kind = kind;
    this.size = size;
    buffer = new PacketBuffer(data);
  }

  public final int getKind() {
    return kind;
  }

  public final PacketBuffer getBuffer() {
    return buffer;
  }

  public final void setBuffer(PacketBuffer buffer) {
    this.buffer = buffer;
  }

  public final int getSize() {
    return size;
  }

  private int kind;
  private int size;
  private PacketBuffer buffer;

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("gx");
  }

  static {{ CalraRel.classLoaded("gx"); }
  }

  public static void staticSuperCleaningRoutine() {
  }
}
