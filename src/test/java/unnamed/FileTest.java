/*
 * Exercises files in the chat tab against a raw friend: phone files are picked through the file
 * browser and sent as 72/2 packets, received files are saved through a name form and folder walk,
 * kept in the client's store, or opened as images, and kept files are sent on or saved back. Class
 * setup refills the chatrun folder with a 30000-byte file and a 30001-byte file, the two sides of
 * the size limit, and encodes a drawn image to PNG bytes. Files over the limit bring a dialog that
 * each test answers before any data moves, and the tab stays locked while such a dialog waits.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Files in the chat tab: phone files sent to the friend, files received saved, kept and opened,
 * kept files sent on or saved, screenshots; the 30000-byte limit, path checks and file names.
 */
public class FileTest {
    static final File ROOT = new File("target/phone-files/c");
    static final File DIR = new File(ROOT, "chatrun");
    static final String[] FOLDERS = {"c/", "chatrun/"};
    /**
     * 30000 bytes is sent without a question; 30001 is the smallest size that brings the size
     * dialog.
     */
    static final byte[] AT_LIMIT = bytes(30000);
    static final byte[] OVER = bytes(30001);
    static byte[] png;

    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
        // Old files are removed so a saved.txt or screenshot from an earlier run can't satisfy a
        // later wait or search early.
        DIR.mkdirs();
        for (File old : DIR.listFiles()) {
            old.delete();
        }
        write(new File(DIR, "at30000.bin"), AT_LIMIT);
        write(new File(DIR, "over.bin"), OVER);
        // Only the left 5 of 12 columns are filled, and the PNG bytes are later compared byte for
        // byte after sending, keeping and saving.
        Image red = Image.createImage(12, 7);
        red.getGraphics().setColor(0xCC2200);
        red.getGraphics().fillRect(0, 0, 5, 7);
        png = ImageConverter.encode(red);
    }

    /**
     * The browser is one List that keeps its last listing until its refresh thread replaces it;
     * emptied, no test picks a folder from an earlier test's listing.
     */
    @Before
    public void emptyTheFileBrowser() {
        // Emptying the List makes the next walk wait for a fresh listing instead of picking from a
        // stale one.
        FileBrowser.getInstance().deleteAll();
    }

    static byte[] bytes(int n) {
        byte[] data = new byte[n];
        for (int i = 0; i < n; i++) {
            // The pattern depends on n, so the two files differ from their first byte: (byte)
            // 30000 is 48, (byte) 30001 is 49.
            data[i] = (byte) (i * 31 + n);
        }
        return data;
    }

    static void write(File file, byte[] data) throws Exception {
        FileOutputStream out = new FileOutputStream(file);
        out.write(data);
        out.close();
    }

    /**
     * The bytes of the next file the friend gets, checking its sender and name.
     */
    static byte[] received(RawUser friend, String from, String name) throws Exception {
        // A 72/2 file carries the sender, the file name, an int length, then that many bytes;
        // readFully fails if fewer arrive.
        DataInputStream file = friend.next(72, 2);
        assertEquals(from, RawUser.readStr(file));
        assertEquals(name, RawUser.readStr(file));
        byte[] data = new byte[file.readInt()];
        file.readFully(data);
        return data;
    }

    /**
     * A file from the friend to the phone's user max (72/2).
     */
    static RawUser.Payload file(String name, byte[] data) throws Exception {
        // Same layout as received reads, addressed to max, so only a test logged in as max takes
        // it.
        RawUser.Payload file = ChatTest.strs("max", name);
        file.writeInt(data.length);
        file.write(data);
        return file;
    }

    static void sendPhoneFile(String name, String command) throws Exception {
        // Option 0 opens the browser, the walk enters c/ and chatrun/, and the file is
        // highlighted; the command chosen decides the sending path and which size dialog a large
        // file gets.
        ChatTest.option(0);
        Lcdui.walk(Strings.getSelectLabel(), FOLDERS);
        Lcdui.pick(name);
        Lcdui.press(command);
    }

    static byte[] waitForFile(final File file, final int length) throws Exception {
        // The write can finish after the command returns, so the file is polled until it has the
        // expected length and only then read whole.
        Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return file.length() == length;
            }
        });
        return Files.readAllBytes(file.toPath());
    }

    @Test
    public void phoneFileUpTo30000BytesGoesAtOnceALargerOneAfterYes() throws Exception {
        RawUser kim = ChatTest.befriend("jo", "kim");
        Browser2 tab = ChatTest.openTab();
        sendPhoneFile("at30000.bin", Strings.getSelectLabel());
        assertArrayEquals(AT_LIMIT, received(kim, "jo", "at30000.bin"));
        // A sent file shows in the tab as the sender's name, then the file name and byte count in
        // brackets.
        assertEquals("jo: [at30000.bin (30000)]", tab.menu.lines.lastElement());
        sendPhoneFile("over.bin", Strings.getSelectLabel());
        ChatTest.waitForDialog("over.bin" + Strings.getSizeWarningPrefix() + "30" + Strings.getSizeWarningSuffix());
        Phone.fire();
        assertArrayEquals(OVER, received(kim, "jo", "over.bin"));
    }

    @Test
    public void enterOnALargeFileAsksWhetherToStop() throws Exception {
        RawUser liv = ChatTest.befriend("kit", "liv");
        ChatTest.openTab();
        sendPhoneFile("over.bin", Strings.getRootLabel());
        ChatTest.waitForDialog("over.bin" + Strings.getSizeUnitPrefix() + "30" + Strings.getSizeUnitSuffix());
        // Right answers no and nothing is sent, so the next file the friend gets is at30000.bin.
        Phone.right();
        sendPhoneFile("at30000.bin", Strings.getRootLabel());
        assertArrayEquals(AT_LIMIT, received(liv, "kit", "at30000.bin"));
        sendPhoneFile("over.bin", Strings.getRootLabel());
        ChatTest.waitForDialog(Strings.getSizeUnitSuffix());
        Phone.fire();
        assertArrayEquals(OVER, received(liv, "kit", "over.bin"));
    }

    @Test
    public void unreadableFileShowsTheErrorAndPathsAreChecked() throws Exception {
        File gone = new File(DIR, "gone.bin");
        write(gone, AT_LIMIT);
        ChatTest.befriend("lee", "mo");
        ChatTest.openTab();
        ChatTest.option(0);
        Lcdui.walk(Strings.getSelectLabel(), FOLDERS);
        Lcdui.pick("gone.bin");
        // The file is deleted after it is picked but before Select, so reading it fails and the
        // error dialog shows.
        assertTrue(gone.delete());
        Lcdui.press(Strings.getSelectLabel());
        ChatTest.waitForDialog("Error in reading file.");
        assertEquals("file:///c/chatrun/", FileBrowser.getRootUrl());
        // Only a file URL inside the root folder passes: the folder itself, a path with "..", and
        // another scheme are refused.
        assertTrue(Client.isAllowedFile("file:///c/chatrun/over.bin"));
        assertFalse(Client.isAllowedFile("file:///c/chatrun/"));
        assertFalse(Client.isAllowedFile("file:///c/chatrun/../x.bin"));
        assertFalse(Client.isAllowedFile("http://host/x.bin"));
    }

    @Test
    public void receivedFileIsSavedKeptSentOnAndOpened() throws Exception {
        RawUser lou = ChatTest.befriend("max", "lou");
        Browser2 tab = ChatTest.openTab();
        byte[] note = bytes(700);
        lou.send(72, 2, file("note.txt", note));
        ChatTest.waitForDialog("lou" + Strings.fileReceivedText() + "note.txt");
        assertEquals("lou: [note.txt (700)]", tab.menu.lines.lastElement());
        // Two lefts lead from the received-file dialog to the save form; the name typed there is
        // kept, and Open writes the file into chatrun.
        Phone.left();
        Phone.left();
        Lcdui.typeInForm("saved.txt");
        Lcdui.press(Strings.okLabel());
        Lcdui.walk(Strings.getRootLabel(), FOLDERS);
        Lcdui.press(Strings.getOpenLabel());
        assertArrayEquals(note, waitForFile(new File(DIR, "saved.txt"), 700));

        lou.send(72, 2, file("note.txt", note));
        ChatTest.waitForDialog(Strings.fileReceivedText());
        Phone.left();
        Phone.fire();
        // Kept under an encoded name: the space becomes an underscore and the store key gets an F_
        // prefix, so "kept note.txt" is read back as F_kept_note.txt and listed as kept_note.txt.
        Lcdui.typeInForm("kept note.txt");
        Lcdui.press(Strings.okLabel());
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return Client.readFileBytes("F_kept_note.txt") != null;
            }
        }));
        assertArrayEquals(note, Client.readFileBytes("F_kept_note.txt"));
        ChatTest.option(1);
        Lcdui.pick("kept_note.txt");
        Lcdui.press(Strings.getSelectLabel());
        assertArrayEquals(note, received(lou, "max", "kept_note.txt"));

        lou.send(72, 2, file("red.png", png));
        ChatTest.waitForDialog(Strings.fileReceivedText());
        // Right on the dialog keeps the PNG without asking for a name; left then right on a second
        // copy opens it as a screen titled with the file name.
        Phone.right();
        assertArrayEquals(png, Client.readFileBytes("F_red.png"));
        lou.send(72, 2, file("red.png", png));
        ChatTest.waitForDialog(Strings.fileReceivedText());
        Phone.left();
        Phone.right();
        assertEquals("red.png", Phone.screen().title);
        assertTrue(Phone.screen().items.elementAt(0) instanceof ImageView);
    }

    @Test
    public void keptFilesSaveOnThePhoneAPngThroughTheConverterAndLargeOnesAsk() throws Exception {
        ChatTest.befriend("nat", "ora");
        Browser2 tab = ChatTest.openTab();
        Browser2.storeFile("kept.png", png, "png");
        Browser2.storeFile("kept.bin", OVER, "bin");
        // The phone copies are deleted first so waitForFile only sees the write this test makes.
        new File(ROOT, "kept.png").delete();
        new File(ROOT, "kept.bin").delete();
        ChatTest.option(1);
        Lcdui.pick("kept.png");
        Lcdui.press(Strings.getRootLabel());
        assertArrayEquals(png, waitForFile(new File(ROOT, "kept.png"), png.length));
        ChatTest.waitForDialog("file:///c/kept.png");
        Phone.right();
        ChatTest.option(1);
        Lcdui.pick("kept.bin");
        Lcdui.press(Strings.getRootLabel());
        ChatTest.waitForDialog("kept.bin" + Strings.getSizeWarningPrefix() + "30");
        // While the size dialog waits, the tab is locked; left answers yes, the save runs and the
        // lock is released.
        assertTrue(tab.locked);
        Phone.left();
        assertArrayEquals(OVER, waitForFile(new File(ROOT, "kept.bin"), OVER.length));
        assertFalse(tab.locked);
        ChatTest.option(1);
        Lcdui.pick("kept.bin");
        Lcdui.press(Strings.getSelectLabel());
        ChatTest.waitForDialog("kept.bin" + Strings.getSizeWarningPrefix() + "30");
        // Sending a large kept file also asks, and right answers no, leaving the tab unlocked.
        Phone.right();
        assertFalse(tab.locked);
    }

    @Test
    public void screenshotIsAPngNamedFromTheTimeAndCanBeSent() throws Exception {
        RawUser pia = ChatTest.befriend("quin", "pia");
        ChatTest.openTab();
        long before = System.currentTimeMillis();
        ChatTest.option(2);
        long after = System.currentTimeMillis();
        File shot = null;
        // formatName(t, 1) gives "screen" plus t, e.g. "screen1234", so every millisecond between
        // the two clock readings is tried until a file exists.
        for (long t = before; t <= after && shot == null; t++) {
            File file = new File(ROOT, Browser2.formatName(Long.toString(t), 1) + ".png");
            shot = file.exists() ? file : null;
        }
        Image image = Image.createImage(Files.readAllBytes(shot.toPath()), 0, (int) shot.length());
        assertEquals(SoundPlayer.screenWidth, image.getWidth());
        assertEquals(SoundPlayer.screenHeight, image.getHeight());
        ChatTest.option(0);
        // The screenshot sits in c/ itself, so only one folder is entered, and its size brings the
        // size dialog that fire answers.
        Lcdui.pick("c/");
        Lcdui.press(Strings.getSelectLabel());
        Lcdui.pick(shot.getName());
        Lcdui.press(Strings.getSelectLabel());
        ChatTest.waitForDialog(shot.getName() + Strings.getSizeWarningPrefix());
        Phone.fire();
        assertArrayEquals(Files.readAllBytes(shot.toPath()), received(pia, "quin", shot.getName()));
    }

    @Test
    public void namesOfKeptFilesAndScreenshots() {
        // Spaces and brackets become underscores, and a 34-character name comes back as its first
        // 30 characters with the extension dropped.
        assertEquals("my_file__1_.txt", Browser2.encodeName("my file (1).txt", 2));
        assertEquals("abcdefghijabcdefghijabcdefghij", Browser2.encodeName("abcdefghijabcdefghijabcdefghij.txt", 2));
        assertEquals("screen1234", Browser2.formatName("1234", 1));
        Browser2.storeFile("a b.txt", AT_LIMIT, "txt");
        assertTrue(java.util.Arrays.asList(Client.getSavedNames()).contains("a_b.txt"));
        // getFileSize finds a kept file by its encoded name and gives -1 for a name that isn't
        // kept.
        assertEquals(30000, Browser2.getFileSize("a_b.txt"));
        assertEquals(-1, Browser2.getFileSize("none.txt"));
    }
}
