package unnamed;

import java.util.Enumeration;

import calrarel.CalraRel;

public abstract class FileAccessor {
    /**
     * The one accessor made: the emulator's class loader fails on the reflection that a JVM
     * switches to after some fifteen newInstance calls on the same class.
     */
    private static FileAccessor accessor;

    public abstract Enumeration listFiles(boolean visible, String path);

    public abstract int getFileSize(String path);

    public abstract void writeFile(String url, byte[] content);

    public abstract byte[] readFile(String url);

    public static  FileAccessor createAccessor() throws ClassNotFoundException {
        try {
            Class.forName("javax.microedition.io.file.FileConnection");
            return accessor != null ? accessor : (accessor = (FileAccessor) Class.forName("unnamed.jw").newInstance());
        } catch (Exception e) {
            throw new ClassNotFoundException("NAL");
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("m");
    }

    public static void staticSuperCleaningRoutine() {
        accessor = null;
    }

    private static void classLoaded() {
        CalraRel.classLoaded("m");
    }
    static {
        classLoaded();
    }
}
