/*
 * Writes a byte array to a file URL through the JSR-75 FileConnection API and replaces any file
 * already there. As a Runnable, the write runs on whichever thread calls run.
 */
package unnamed;

import java.io.OutputStream;

import javax.microedition.io.Connection;
import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

import calrarel.CalraRel;

final class FileWriteTask implements Runnable {
    private final String path;
    private final byte[] data;
    FileWriteTask(final jw directory, final String path, final byte[] data) {
        this.path = path;
        this.data = data;
    }
    public final void run() {
        // Any exception from opening through closing ends up in the catch below, and run returns
        // without reporting it.
        try {
            FileConnection fc = (FileConnection)Connector.open(this.path, Connector.READ_WRITE);
            // The existing file is deleted first because FileConnection.create throws IOException
            // if the file already exists.
            if (fc.exists()) {
                fc.delete();
            }
            fc.create();
            OutputStream output = fc.openOutputStream();
            output.write(data);
            if (output != null) {
                output.close();
            }
            ((Connection)fc).close();
        } catch (Exception e) {

        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lv");
    }

    public static void staticSuperCleaningRoutine() {
    }

    private static void classLoaded() {
        CalraRel.classLoaded("lv");
    }
    static {
        classLoaded();
    }

}
