/*
 * Background writer that drains a FIFO of Packets onto the NetworkService output stream while
 * connected. enqueue adds to the shared Vector from any thread, and run removes from its head.
 * Each packet is framed as three big-endian ints followed by the payload. An IOException
 * disconnects the service, which ends the loop; then the session is closed if the service is still
 * running.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import calrarel.CalraRel;

final class PacketSender implements Runnable
{
    /**
     * Vector methods are synchronized, so enqueue and run can share it across threads.
     */
    private final Vector queue;

    static {
        CalraRel.classLoaded("gm");
    }
    
    public PacketSender() {
        this.queue = new Vector();
    }
    
    public final void enqueue(final Packet packet) {
        this.queue.addElement(packet);
    }
    
    // Big-endian 4-byte encoding
    private static byte[] intToBytes(int n) {
        final byte[] array = new byte[4];
        for (int i = 3; i >= 0; --i) {
            array[i] = (byte)n;
            n >>= 8;
        }
        return array;
    }
    
    public final void run() {
        while (NetworkService.isConnected()) {
            try {
                while (this.queue.size() > 0) {
                    final long currentTimeMillis = System.currentTimeMillis();
                    // Reading index 0 and then removing it keeps the order in which packets were
                    // added.
                    final Packet packet = (Packet)this.queue.elementAt(0);
                    this.queue.removeElementAt(0);
                    final PacketBuffer buffer = packet.getBuffer();
                    // Frame: length, kind, size, then the payload
                    final int length;
                    // The length field counts the two header ints and the payload but not itself:
                    // a 20-byte payload gives 28.
                    final byte[] array = intToBytes(length = 8 + buffer.getLength());
                    NetworkService.getOutput().write(array, 0, 4);
                    final byte[] array2 = intToBytes(packet.getKind());
                    NetworkService.getOutput().write(array2, 0, 4);
                    final byte[] array3 = intToBytes(packet.getSize());
                    NetworkService.getOutput().write(array3, 0, 4);
                    // length - 8 is exactly the buffer length.
                    NetworkService.getOutput().write(buffer.toByteArray(), 0, length - 8);
                    // Adds the 4-byte length field as well, so the 20-byte example counts 32.
                    NetworkService.sentCount += length + 4;
                    NetworkService.getOutput().flush();
                    // Send at most one packet per 100 ms
                    final long n;
                    // Example: a write that took 30 ms sleeps 70 ms more; one that took 100 ms or
                    // longer does not sleep.
                    if ((n = 100L - (System.currentTimeMillis() - currentTimeMillis)) > 0L) {
                        Thread.sleep(n);
                    }
                }
                // Polling pause while the queue is empty.
                Thread.sleep(50L);
            }
            catch (IOException ex) {
                ex.printStackTrace();
                NetworkService.disconnect();
            }
            catch (Exception ex2) {}
        }
        if (NetworkService.notifyOnClose && NetworkService.listener != null) {
            NetworkService.listener.onDisconnect();
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("gm");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
