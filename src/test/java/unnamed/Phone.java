/*
 * Boots the program once inside this JVM: a windowless MicroEmulator device, records kept in
 * memory, a file root under target/phone-files, a stub SMS implementation, and a StandInServer on
 * a loopback port that ViTalk is pointed at. Keys reach the client by calling Client.handleKeys
 * directly, one frame per call, and waitFor polls a Condition because the client and server
 * threads answer asynchronously. start must run before any other member, since the key helpers
 * need the running Client and RawUser needs server.
 */
package unnamed;

import java.io.InputStream;
import java.util.Hashtable;

import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.MicroEmulator;
import org.microemu.RecordStoreManager;
import org.microemu.app.launcher.Launcher;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.DeviceFactory;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;
import org.microemu.util.MemoryRecordStoreManager;

import stubs.StandInServer;

/**
 * Test helper: one phone running the program in this JVM (the emulator without a window, records
 * in memory, files under target/), joined to a stand-in server on a loopback port, with the keys
 * pressed the way the canvas hands them on.
 */
final class Phone {
    /**
     * Set by start; RawUser reads its port to connect.
     */
    static StandInServer server;
    /**
     * Holds the last URL the program asked the platform to open, since both platformRequest
     * overrides record it and return false.
     */
    static String platformRequest;
    /**
     * Set only after start finishes, so a start that threw is attempted again on the next call.
     */
    private static boolean started;

    static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        // Headless mode is set before any emulator or AWT class is created.
        System.setProperty("java.awt.headless", "true");
        EmulatorContext context = new EmulatorContext() {
            final DisplayComponent dc = new NoUiDisplayComponent();
            final InputMethod im = new J2SEInputMethod();
            final DeviceDisplay dd = new J2SEDeviceDisplay(this);
            final FontManager fm = new J2SEFontManager();
            public DisplayComponent getDisplayComponent() { return dc; }
            public InputMethod getDeviceInputMethod() { return im; }
            public DeviceDisplay getDeviceDisplay() { return dd; }
            public FontManager getDeviceFontManager() { return fm; }
            public InputStream getResourceAsStream(String name) { return Phone.class.getResourceAsStream(name); }
            public boolean platformRequest(String url) { platformRequest = url; return false; }
        };
        DeviceFactory.setDevice(DeviceImpl.create(context, Phone.class.getClassLoader(), DeviceImpl.DEFAULT_LOCATION, J2SEDevice.class));
        final RecordStoreManager records = new MemoryRecordStoreManager();
        MicroEmulator emulator = new MicroEmulator() {
            public RecordStoreManager getRecordStoreManager() { return records; }
            public Launcher getLauncher() { return null; }
            public String getAppProperty(String key) { return null; }
            public InputStream getResourceAsStream(String name) { return Phone.class.getResourceAsStream(name); }
            public void notifyDestroyed(MIDletContext c) { }
            public void destroyMIDletContext(MIDletContext c) { }
            public int checkPermission(String permission) { return 1; }
            public boolean platformRequest(String url) { platformRequest = url; return false; }
        };
        MIDletBridge.setMicroEmulator(emulator);
        records.init(emulator);
        Hashtable roots = new Hashtable();
        // The folder "c" under this root is created so the file browser has a folder to enter.
        java.io.File root = new java.io.File("target/phone-files");
        new java.io.File(root, "c").mkdirs();
        roots.put("fsRoot", root.getAbsolutePath());
        new org.microemu.cldc.file.FileSystem().registerImplementation(roots);
        new stubs.SmsNetwork().registerImplementation(new Hashtable());
        // Sound is turned off before the SoundPlayer below is created.
        Client.soundEnabled = false;
        server = new StandInServer(0);
        server.start();
        ViTalk midlet = new ViTalk();
        MIDletBridge.setCurrentMIDlet(midlet);
        ViTalk.host = "127.0.0.1";
        // The port is read from the started server and handed to ViTalk before SessionHandler
        // registers.
        ViTalk.port = server.getPort();
        SessionHandler.register();
        new SoundPlayer();
        // Spins on Splash.update with no sleep and no limit, so start blocks until
        // SoundPlayer.state leaves 0.
        while (SoundPlayer.state == 0) {
            Splash.update();
        }
        started = true;
    }

    static Screen screen() {
        return Client.getInstance().getCurrentScreen();
    }

    /**
     * Presses the key in that canvas slot for one frame.
     */
    static void press(int slot) {
        // Slots run from 0 to 18 (16 fire, 17 left, 18 right). The second array stays all false
        // and the char slot holds 0, so only this key is down.
        boolean[] pressed = new boolean[19];
        pressed[slot] = true;
        Client.getInstance().handleKeys(pressed, new boolean[19], new int[1]);
    }

    static void type(String text) {
        for (int i = 0; i < text.length(); i++) {
            // One handleKeys call per char, passed in the int array with no key flags; "\b"
            // arrives this way as a backspace.
            Client.getInstance().handleKeys(new boolean[19], new boolean[19], new int[] {text.charAt(i)});
        }
    }

    /**
     * Backspace until the focused field is empty.
     */
    static void erase() {
        // 40 backspaces, so a field holding more than 40 chars keeps its start.
        for (int i = 0; i < 40; i++) {
            type("\b");
        }
    }

    static void fire() {
        press(16);
    }

    static void left() {
        press(17);
    }

    static void right() {
        press(18);
    }

    interface Condition {
        boolean holds();
    }

    static boolean waitFor(Condition condition) throws InterruptedException {
        // 100 checks 50 ms apart, about 5 s, plus one last check. It returns false rather than
        // throwing, so callers must assert.
        for (int i = 0; i < 100; i++) {
            if (condition.holds()) {
                return true;
            }
            Thread.sleep(50);
        }
        return condition.holds();
    }

    /**
     * Logs in through the login screen from the start screen.
     */
    static void login(final String name, String password) throws Exception {
        // Closes any open dialog first so the key presses reach the start screen.
        Client.getInstance().dismiss();
        press(12);
        fire();
        erase();
        type(name);
        press(13);
        press(13);
        erase();
        type(password);
        left();
        // Waits for the MainMenu showing this user's name but does not fail on timeout, so a login
        // that never finishes only shows up in later assertions.
        waitFor(new Condition() {
            public boolean holds() {
                return screen() instanceof MainMenu && name.equals(MainMenu.nameText);
            }
        });
    }
}
