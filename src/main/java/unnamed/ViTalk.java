/*
 * The MIDlet. startApp puts the canvas on the display, registers the packet handlers and plays
 * the splash, which then opens the start screen. Settings and the files kept in the program are
 * records of one record store, each a key and its bytes. The service's host and port come from
 * the JAD properties Server-Host and Server-Port.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

import calrarel.CalraRel;

/**
 * Every record-store method here opens the store named data, creating it if absent, and closes it
 * in a finally block. Each is synchronized on the class, so calls through these methods never use
 * the store at once. A record holds a UTF key, an int length and the value bytes, and find locates
 * one by reading each record's key in turn.
 */
public final class ViTalk extends MIDlet {
    public static ViTalk instance;
    public static String host;
    public static int port;
    public static String userName;
    public static String password;

    static {
        CalraRel.classLoaded("ViTalk");
    }

    /**
     * Both statics are set on construction, so they exist before the platform calls startApp.
     */
    public ViTalk() {
        instance = this;
        Menu.display = this;
    }

    protected void startApp() {
        // startApp can be called again after a pause. Once SoundPlayer.player is set, a later call
        // only shows it again instead of repeating the setup below.
        if (SoundPlayer.player != null) {
            Display.getDisplay(this).setCurrent(SoundPlayer.player);
            return;
        }
        host = getAppProperty("Server-Host");
        String portText = getAppProperty("Server-Port");
        // A missing Server-Port leaves port 0, and spaces around the value are trimmed. A
        // non-numeric value throws NumberFormatException out of startApp.
        port = portText == null ? 0 : Integer.parseInt(portText.trim());
        // Settings are loaded before the canvas is created, so the stored language and theme are
        // already set when it starts.
        loadSettings();
        SessionHandler.register();
        SoundPlayer canvas = new SoundPlayer();
        Display.getDisplay(this).setCurrent(canvas);
        canvas.start();
    }

    /**
     * Puts the kept settings in force: language, theme, sound, vibration and the caret.
     */
    static void loadSettings() {
        byte[] settings = loadSetting("settings");
        // A missing record, or one shorter than five bytes, keeps the current values. Sound and
        // vibration count as on only when their byte is exactly 1.
        if (settings != null && settings.length >= 5) {
            Strings.language = settings[0];
            ColorPalette.index = settings[1];
            Menu.caretPosition = settings[2];
            Client.soundEnabled = settings[3] == 1;
            Client.vibrationEnabled = settings[4] == 1;
        }
        // This is read after settings, so a caret record overrides byte 2 of it.
        byte[] caret = loadSetting("caret");
        if (caret != null) {
            Menu.caretPosition = caret[0];
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        SoundPlayer.running = false;
        NetworkService.disconnect();
    }

    public static void setLanguage(int language) {
        Strings.language = language;
        Client.getInstance().saveSettings();
    }

    public static void setUserName(String name) {
        userName = name;
    }

    public static void setPassword(String text) {
        password = text;
    }

    /**
     * Sends the SMS to the number, or to the sms:// address as it is, on a thread of its own;
     * onSent or onFailed run afterwards, or a message shows.
     */
    public static void sendMessage(String address, String text, Action onSent, Action onFailed) {
        String url = address.startsWith("sms://") ? address : new StringBuffer("sms://").append(address).toString();
        new Thread(new SmsSender(url, text, onSent, onFailed)).start();
    }

    /**
     * Returns the id of the first record whose leading UTF key equals the given key, or -1. Only
     * the key is read from each record, and the enumeration is destroyed in finally, including on
     * the early return.
     */
    private static synchronized int find(RecordStore store, String key) throws Exception {
        RecordEnumeration records = store.enumerateRecords(null, null, false);
        try {
            while (records.hasNextElement()) {
                int id = records.nextRecordId();
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(id)));
                if (in.readUTF().equals(key)) {
                    return id;
                }
            }
        } finally {
            records.destroy();
        }
        return -1;
    }

    public static synchronized byte[] loadSetting(String key) {
        try {
            RecordStore store = RecordStore.openRecordStore("data", true);
            try {
                int id = find(store, key);
                if (id < 0) {
                    return null;
                }
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(id)));
                in.readUTF();
                // The stored length sizes the array. If fewer bytes follow, readFully throws and
                // the catch returns null, the same result as a missing key.
                byte[] value = new byte[in.readInt()];
                in.readFully(value);
                return value;
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Saving caret with one byte gives a 12-byte record: 2 for the UTF length, 5 for the key, 4
     * for the int and 1 value byte. An existing key is overwritten in place and a new one is
     * appended. Any failure, a null value included, is only printed.
     */
    public static synchronized void saveSetting(String key, byte[] value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeUTF(key);
            out.writeInt(value.length);
            out.write(value);
            byte[] record = bytes.toByteArray();
            RecordStore store = RecordStore.openRecordStore("data", true);
            try {
                int id = find(store, key);
                if (id < 0) {
                    store.addRecord(record, 0, record.length);
                } else {
                    store.setRecord(id, record, 0, record.length);
                }
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The keys that start with the prefix.
     */
    public static synchronized String[] listSettings(String prefix) {
        // Returns null if the store cannot be read, but an empty array when it reads fine and no
        // key matches.
        Vector keys = new Vector();
        try {
            RecordStore store = RecordStore.openRecordStore("data", true);
            try {
                RecordEnumeration records = store.enumerateRecords(null, null, false);
                while (records.hasNextElement()) {
                    String key = new DataInputStream(new ByteArrayInputStream(records.nextRecord())).readUTF();
                    if (key.startsWith(prefix)) {
                        keys.addElement(key);
                    }
                }
                records.destroy();
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception e) {
            return null;
        }
        String[] result = new String[keys.size()];
        keys.copyInto(result);
        return result;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ViTalk");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
