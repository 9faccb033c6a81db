/*
 * Background connection attempt: run tries the primary host and port, then the fallback pair. On
 * success, the socket, streams, and reader and writer threads are set up in NetworkService before
 * the listener is told. If both attempts fail, connected is cleared; when a listener exists, the
 * service disconnects and the listener is closed.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import calrarel.CalraRel;

final class ConnectTask implements Runnable
{
    private final String primaryHost;
    private final String fallbackHost;
    private final int primaryPort;
    private final int fallbackPort;

    static
    {
        CalraRel.classLoaded("fx");
    }

    ConnectTask(String primaryHost, String fallbackHost, int primaryPort, int fallbackPort) {
        this.primaryHost = primaryHost;
        this.fallbackHost = fallbackHost;
        this.primaryPort = primaryPort;
        this.fallbackPort = fallbackPort;
    }

    public final void run()
    {
        // Both flags are raised before trying; only a successful connect clears connecting.
        NetworkService.connecting = true;
        NetworkService.connected = true;

        try
        {
            connect(this.primaryHost, this.primaryPort);
            return;
        }
        catch (Exception primaryError)
        {
            try
            {
                connect(this.fallbackHost, this.fallbackPort);
                return;
            }
            catch (Exception fallbackError)
            {
                NetworkService.connected = false;

                try
                {
                    if (NetworkService.listener == null)
                    {
                        return;
                    }

                    NetworkService.disconnect();
                    NetworkService.listener.onError();
                    return;
                }
                catch (Exception closeError)
                {
                    // Only reached when disconnecting or closing throws; the stack trace printed
                    // is the fallback connection's error, not the close error.
                    fallbackError.printStackTrace();
                    return;
                }
            }
        }
    }

    /**
     * Any exception while opening the socket is logged and rethrown as IOException, so run moves
     * on to the fallback. Later failures, such as opening a stream, also propagate to run.
     */
    private static void connect(String host, int port) throws IOException
    {
        CalraRel.out.println(new StringBuffer("=> IP = ").append(host).append(":").append(port).toString());

        try
        {
            NetworkService.setSocket((SocketConnection)Connector.open(new StringBuffer("socket://").append(host).append(":").append(port).toString()));
        }
        catch (Exception e)
        {
            CalraRel.out.println(new StringBuffer("sc ").append(e.toString()).toString());

            throw new IOException();
        }

        try
        {
            // Option 2 is SocketConnection.KEEPALIVE; a failure to set it is only logged.
            NetworkService.getSocket().setSocketOption((byte)2, 1);
        }
        catch (Exception e)
        {
            CalraRel.out.println(new StringBuffer("kp ").append(e.toString()).toString());
        }

        NetworkService.setOutput(((OutputConnection)NetworkService.getSocket()).openDataOutputStream());
        NetworkService.input = ((InputConnection)NetworkService.getSocket()).openInputStream();
        (NetworkService.writeThread = new Thread(NetworkService.getPacketSender())).start();
        (NetworkService.readThread = new Thread(new PacketReader())).start();
        // The threads start before the listener hears of the connection.
        NetworkService.connecting = false;
        NetworkService.host = host;
        NetworkService.listener.onConnect();
        CalraRel.out.println("OK");
    }
    public static void staticClinitSuperClone() {
    	calrarel.CalraRel.classLoaded("fx");
    }

    public static void staticSuperCleaningRoutine(){}
}
