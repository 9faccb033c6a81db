package unnamed;

import java.util.Enumeration;

import calrarel.CalraRel;

public abstract class FileAccessor {
    public abstract Enumeration listFiles(boolean visible, String path);

    public abstract int getFileSize(String path);

    public abstract void writeFile(String url, byte[] content);

    public abstract byte[] readFile(String url);

    public static  FileAccessor createAccessor() throws ClassNotFoundException {
        try {
            Class.forName("javax.microedition.io.file.FileConnection");
            return (FileAccessor) Class.forName("unnamed.jw").newInstance();
        } catch (Exception e) {
            throw new ClassNotFoundException("NAL");
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("m");
    }

    public static void staticSuperCleaningRoutine() {
    }

    private static void classLoaded() {
        CalraRel.classLoaded("m");
    }
    static {
        classLoaded();
    }
}
