/*
 * Holds one static network connection shared by the whole program. connect starts a ConnectTask
 * thread, send hands packets to a shared PacketSender, and handlers maps integer codes to
 * CommandHandler objects. The socket, streams, thread references and the connected and connecting
 * flags are shared static state, reached by other classes through the package accessors and
 * cleared by reset. staticSuperCleaningRoutine sets packetSender and handlers to null, so
 * staticClinitSuperClone must run before send or registerHandler is used again.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.util.Hashtable;

import javax.microedition.io.SocketConnection;

import calrarel.CalraRel;

public final class NetworkService {
    private static DataOutputStream output = null;
    public static InputStream input = null;
    public static CommandHandler handler = null;
    /**
     * Hears of the connection: onConnect once it is open, onError when both attempts fail and
     * onDisconnect when it is lost while notifyOnClose is set.
     */
    public static CommandHandler listener = null;
    public static boolean notifyOnClose = false;
    private static SocketConnection socket = null;
    public static boolean connected = false;
    public static boolean connecting = false;
    /**
     * The host the connection was made to.
     */
    public static String host;
    private static PacketSender packetSender;
    private static Thread connectThread = null;
    public static Thread readThread = null;
    public static Thread writeThread = null;
    public static int sentCount = 0;
    public static int receivedCount = 0;
    /**
     * Set to 4 at class load and exposed through getMaxRetries.
     */
    private static int maxRetries;
    private static Hashtable handlers;

    static {
        CalraRel.classLoaded("hv");
        maxRetries = 4;
        packetSender = new PacketSender();
        handlers = new Hashtable();
    }

    public static boolean isConnected() {
        return connected;
    }

    /**
     * Codes are boxed as Integer keys, and a second registration for the same code replaces the
     * first. Hashtable rejects a null handler with a NullPointerException.
     */
    public static void registerHandler(int code, CommandHandler handler) {
        Integer key = new Integer(code);
        if (handlers.containsKey(key)) {
            handlers.remove(key);
        }
        handlers.put(key, handler);
    }

    public static void connect(String host, String altHost, int port, int altPort) {
        // A call made while either flag is set does nothing.
        if (!connected && !connecting) {
            // The old socket reference is dropped before the new connect thread starts.
            socket = null;
            connectThread = new Thread(new ConnectTask(host, altHost, port, altPort));
            connectThread.start();
        }
    }

    public static void send(Packet packet) {
        packetSender.enqueue(packet);
    }

    public static void disconnect() {
        notifyOnClose = false;
        reset();
    }

    /**
     * Clears the flags first, then closes socket, output and input in that order. An exception
     * from any close is printed, and the remaining steps, including clearing the thread
     * references, are skipped. Thread references are only set to null; the threads are not stopped
     * here.
     */
    private static void reset() {
        try {
            connected = false;
            connecting = false;
            if (socket != null) {
                socket.close();
                socket = null;
            }
            if (output != null) {
                output.close();
                output = null;
            }
            if (input != null) {
                input.close();
                input = null;
            }
            writeThread = null;
            readThread = null;
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void setSocket(SocketConnection conn) {
        socket = conn;
    }

    static SocketConnection getSocket() {
        return socket;
    }

    static void setOutput(DataOutputStream out) {
        output = out;
    }

    static PacketSender getPacketSender() {
        return packetSender;
    }

    static DataOutputStream getOutput() {
        return output;
    }

    static Hashtable getHandlers() {
        return handlers;
    }

    static void closeConnection() {
        reset();
    }

    static int getMaxRetries() {
        return maxRetries;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("hv");
        maxRetries = 4;
        packetSender = new PacketSender();
        handlers = new Hashtable();
    }

    /**
     * Sets every static field to null, false or 0, including maxRetries.
     */
    public static void staticSuperCleaningRoutine() {
        output = null;
        input = null;
        handler = null;
        listener = null;
        notifyOnClose = false;
        socket = null;
        connected = false;
        connecting = false;
        host = null;
        packetSender = null;
        connectThread = null;
        readThread = null;
        writeThread = null;
        sentCount = 0;
        receivedCount = 0;
        maxRetries = 0;
        handlers = null;
    }
}
