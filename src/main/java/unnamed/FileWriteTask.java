package unnamed;

import java.io.OutputStream;

import javax.microedition.io.Connection;
import javax.microedition.io.file.FileConnection;

import calrarel.CalraRel;
import calrarel.io.FakeConnector;

final class FileWriteTask implements Runnable {
    private final String path;
    private final byte[] data;
    FileWriteTask(final jw directory, final String path, final byte[] data) {
        this.path = path;
        this.data = data;
    }
    public final void run() {
        try {
            FileConnection fc = (FileConnection)FakeConnector.open(this.path, 3);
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
