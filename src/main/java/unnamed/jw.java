/*
 * The FileAccessor that FileAccessor.createAccessor loads by name: the phone's file system
 * through JSR-75 FileConnection. Errors read as null, -1 or nothing written.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;

import calrarel.CalraRel;

/**
 * Serves files through JSR-75 FileConnection: the listing, size and read methods each open a
 * connection, close it in a finally block whatever happens, and turn any exception into null or
 * -1. Writing is handed to a FileWriteTask that runs on the caller's thread.
 */
public final class jw extends FileAccessor {
    static {
        CalraRel.classLoaded("jw");
    }

    /**
     * The roots for "/", otherwise the names in the folder at the URL; hidden ones only when
     * visible is false.
     */
    public final Enumeration listFiles(boolean visible, String url) {
        if (url.equals("/")) {
            return FileSystemRegistry.listRoots();
        }
        try {
            FileConnection folder = (FileConnection) Connector.open(url.endsWith("/") ? url : url + "/", Connector.READ);
            try {
                Vector names = new Vector();
                // The second argument is the include-hidden flag, hence the negation; names are
                // copied into a Vector so the result outlives the closed folder.
                Enumeration all = folder.list("*", !visible);
                while (all.hasMoreElements()) {
                    names.addElement(all.nextElement());
                }
                return names.elements();
            } finally {
                folder.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    public final int getFileSize(String url) {
        try {
            FileConnection file = (FileConnection) Connector.open(url, Connector.READ);
            try {
                // Folders and missing paths both give -1; the long size is cast to int.
                return file.exists() && !file.isDirectory() ? (int) file.fileSize() : -1;
            } finally {
                file.close();
            }
        } catch (Exception e) {
            return -1;
        }
    }

    public final byte[] readFile(String url) {
        try {
            FileConnection file = (FileConnection) Connector.open(url, Connector.READ);
            try {
                InputStream in = file.openInputStream();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                // Reads in 4096-byte chunks until read returns -1 at end of stream.
                for (int n = in.read(chunk); n > 0; n = in.read(chunk)) {
                    bytes.write(chunk, 0, n);
                }
                in.close();
                return bytes.toByteArray();
            } finally {
                file.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    public final void writeFile(String url, byte[] content) {
        // run is called directly rather than through a Thread, so the write finishes before this
        // returns.
        new FileWriteTask(this, url, content).run();
    }

    public static void staticClinitSuperClone() {
        // Repeats the static block's registration when called as a hook.
        CalraRel.classLoaded("jw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
