/*
 * Background reader for NetworkService. While connected, it reads packets from
 * NetworkService.input and passes each one to the CommandHandler registered under its getSize
 * value. Any exception or end of stream ends the loop silently. The last handler looked up then
 * gets onDisconnect if notifyOnClose is set, and the connection is closed if a socket exists.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import calrarel.CalraRel;

final class PacketReader
  implements Runnable
{
  static
  {
    CalraRel.classLoaded("fd");
  }

  public final void run()
  {
    try
    {
      while (NetworkService.isConnected())
      {
        // The value of getMaxRetries is used as the header byte count.
        Packet packet = this.readResponse(NetworkService.input, NetworkService.getMaxRetries());
        if (packet == null)
          break;
        Integer key = new Integer(packet.getSize());
        // The lookup result is kept in the static NetworkService.handler even when it is null, so
        // after the loop it names the handler of the last packet read.
        if ((NetworkService.handler = (CommandHandler) NetworkService.getHandlers().get(key)) != null)
          NetworkService.handler.dispatch(packet);
      }
    }
    catch (Exception exception1)
    {
    }
    try
    {
      if (NetworkService.notifyOnClose && NetworkService.handler != null)
        NetworkService.handler.onDisconnect();
      if (NetworkService.getSocket() == null)
        return;
      NetworkService.closeConnection();
    }
    catch (Exception exception2)
    {
    }
  }

  // Reads one packet: a header holding the total length, then two ints, then the payload.
  // Returns null once the stream has ended.
  private Packet readResponse(InputStream input, int headerSize) throws IOException
  {
    byte[] header = new byte[headerSize];
    int read = 0;
    while ((read >= 0) && (read < headerSize))
      read += input.read(header, read, headerSize - read);
    if (read == -1)
      return null;
    int length = readInt(header);

    int read1 = 0;
    while ((read1 >= 0) && (read1 < 4))
      read1 += input.read(header, read1, headerSize - read1);
    if (read1 == -1)
      return null;
    int type = readInt(header);

    int read2 = 0;
    while ((read2 >= 0) && (read2 < 4))
      read2 += input.read(header, read2, headerSize - read2);
    if (read2 == -1)
      return null;
    int id = readInt(header);

    // Example: a length of 20 leaves 12 payload bytes. A length below 8 throws, and run's catch
    // then ends the loop.
    int dataLength = length - 8;
    if (dataLength < 0)
      throw new IOException("Invalid packet length");
    // Each read takes at most 4096 bytes, so a 10000-byte payload needs at least three reads.
    int chunkSize = Math.min(dataLength, 4096);
    ByteArrayOutputStream received = new ByteArrayOutputStream(chunkSize);
    byte[] chunk = new byte[chunkSize];
    int dataRead = 0;
    while ((dataRead >= 0) && (dataRead < dataLength))
    {
      int count = input.read(chunk, 0, Math.min(chunkSize, dataLength - dataRead));
      if (count > 0)
      {
        received.write(chunk, 0, count);
        dataRead += count;
      }
      else if (count < 0)
        dataRead = -1;
    }
    if (dataRead == -1)
      return null;
    byte[] data = received.toByteArray();
    // receivedCount grows by headerSize plus the declared length for each packet returned.
    NetworkService.receivedCount += headerSize + length;
    return new Packet(type, id, data);
  }

  // Big-endian int from the first four bytes.
  private static int readInt(byte[] bytes)
  {
    // Example: bytes 0, 0, 1, 2 give 258. Masking with 0xFF stops negative bytes from
    // sign-extending.
    int value = 0;
    for (int index = 0; index < 4; index++)
      value = value << 8 | 0xFF & bytes[index];
    return value;
  }

  public static void staticClinitSuperClone()
  {
    calrarel.CalraRel.classLoaded("fd");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
