package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Settings, the screens that server scripts build, SMS, opening an address and ClassManager.
 */
public class ScreensTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    /**
     * A script: ints, strings, booleans, single bytes and byte arrays written with the codec.
     */
    static final class Script {
        /**
         * The packet serves only as a byte buffer; its two zeros are never read.
         */
        final Packet packet = new Packet(0, 0);

        Script i(int... values) {
            for (int value : values) {
                DataCodec.writeInt(value, packet);
            }
            return this;
        }

        Script s(String text) {
            DataCodec.writeString(text, packet);
            return this;
        }

        Script b(int value) {
            packet.getBuffer().writeByte((byte) value);
            return this;
        }

        Script bytes(Script inner) {
            // The inner script is closed with 8 before its bytes are written as one length-framed
            // block, for example an action run when a list entry is chosen.
            byte[] data = inner.i(8).packet.getBuffer().toByteArray();
            DataCodec.writeBytes(data, 0, data.length, packet);
            return this;
        }

        void run() {
            // Appends the closing 8 and runs the bytes at once on the calling thread.
            ScriptInterpreter.runScript(i(8).packet.getBuffer().toByteArray());
        }
    }

    private static Phone.Condition dialogShows(final String text) {
        return new Phone.Condition() {
            public boolean holds() {
                // True only while a dialog is open and its text contains the given piece anywhere.
                return Client.getInstance().isDialogOpen() && Client.getInstance().dialogText().indexOf(text) >= 0;
            }
        };
    }

    @Test
    public void settingsApplyAtOnceAndStayAfterARestart() {
        Client.getInstance().dismiss();
        Phone.right();
        Phone.fire();
        Screen form = Phone.screen();
        assertEquals(Strings.getMenuTitle(), form.title);
        // Each slot-15 press changes the focused setting at once: here the colour index becomes 1.
        Phone.press(15);
        assertEquals(1, ColorPalette.index);
        Phone.press(13);
        Phone.press(13);
        Phone.press(15);
        Phone.press(15);
        Phone.press(13);
        Phone.press(13);
        Phone.press(15);
        assertEquals(1, Menu.caretPosition);
        boolean sound = Client.soundEnabled;
        Phone.press(13);
        Phone.press(13);
        Phone.press(15);
        assertEquals(!sound, Client.soundEnabled);
        Phone.press(13);
        Phone.press(13);
        Phone.press(15);
        assertFalse(Client.vibrationEnabled);
        // The right soft key applies language 2 while the settings screen stays shown, with its
        // connect button relabelled.
        Phone.right();
        assertEquals(2, Strings.language);
        assertTrue(Phone.screen() instanceof SettingsScreen);
        assertEquals("K\u1ebft n\u1ed1i", Strings.getConnectLabel());
        assertEquals(Strings.getConnectLabel(), ((SettingsScreen) Phone.screen()).connectButton.command.text);

        // Resets the fields in memory so that loadSettings must read the changed values back from
        // the record store.
        ColorPalette.index = 0;
        Menu.caretPosition = 0;
        Strings.language = 0;
        Client.vibrationEnabled = true;
        Client.soundEnabled = sound;
        ViTalk.loadSettings();
        assertEquals(1, ColorPalette.index);
        assertEquals(1, Menu.caretPosition);
        assertEquals(2, Strings.language);
        assertFalse(Client.vibrationEnabled);
        assertEquals(!sound, Client.soundEnabled);
        // Puts back the state other tests expect: sound off and language 0.
        Client.soundEnabled = false;
        ViTalk.setLanguage(0);
    }

    /**
     * Logs in, opens the stand-in's utilities page and, once its last entry (Site, id 6) is there,
     * fires its entry at that index: the screen that entry opens.
     */
    private static BaseScreen openUtility(String user, int entry) throws Exception {
        Phone.login(user, "pw");
        ConnectionHelper.connectTo("vtp://utilities");
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return Phone.screen().id == 100 && Phone.screen().getItem(6) != null;
            }
        }));
        // Each slot-13 press moves one entry down from the first; entry 3 is the script form and
        // entry 4 the SMS form.
        for (int i = 0; i < entry; i++) {
            Phone.press(13);
        }
        Phone.fire();
        return (BaseScreen) Phone.screen();
    }

    @Test
    public void scriptFormSendsItsValuesAndShowsTheAnswer() throws Exception {
        BaseScreen form = openUtility("fay", 3);
        assertEquals(101, form.id);
        Menu field = (Menu) form.getItem(1);
        assertSame(field, form.getFocused());
        Phone.press(13);
        Phone.press(13);
        Phone.press(15);
        Phone.press(13);
        // Submitting before the name is typed leaves focus on the field and opens no dialog.
        Phone.fire();
        assertSame(field, form.getFocused());
        assertFalse(Client.getInstance().isDialogOpen());
        Phone.type("Fay");
        Phone.press(13);
        Phone.press(13);
        Phone.press(13);
        Phone.fire();
        // The server's answer includes the typed name and the chosen value, and the form's screen
        // 101 is closed afterwards.
        assertTrue(Phone.waitFor(dialogShows("Thank you, Fay: Green")));
        assertNull(Client.getInstance().getScreen(101));
    }

    @Test
    public void menusListsDialogsAndRemovalDoWhatTheirOpcodesSay() throws Exception {
        Client.getInstance().dismiss();
        // Builds a page titled "Page" with id 7 and three rows, the selection set to row 2.
        new Script().i(4).s("Page").i(7).b(1).i(12, 7, 3).s("one").s("two").s("three").i(13, 7, 2).run();
        BaseScreen page = (BaseScreen) Phone.screen();
        assertEquals(7, page.id);
        assertEquals(3, page.rows.length);
        assertEquals(2, page.getSelectedRow());
        // A list of two entries, each carrying a nested script; choosing the second runs its
        // script, which removes the page named "Page".
        new Script().i(11).b(0).i(2).s("first").bytes(new Script().i(25).s("picked one")).s("second").bytes(new Script().i(22).s("Page")).run();
        Phone.press(13);
        Phone.fire();
        assertNull(Client.getInstance().getScreen(7));
        // A choice of A, B and C; firing runs B's nested script, which opens a dialog with "chose
        // B".
        new Script().i(29).s("Which?").s("A").bytes(new Script().i(0, 9)).s("B").bytes(new Script().i(28).s("chose B")).s("C").bytes(new Script()).run();
        Phone.fire();
        assertTrue(dialogShows("chose B").holds());
        Phone.right();
    }

    private static String smsLog() throws Exception {
        File file = new File("target/sms.log");
        if (!file.exists()) {
            // An empty string when no SMS has been logged yet, so the first comparison still
            // works.
            return "";
        }
        byte[] log = new byte[(int) file.length()];
        FileInputStream in = new FileInputStream(file);
        in.read(log);
        in.close();
        return new String(log);
    }

    @Test
    public void smsToTheTypedNumberIsSentFromTheRecipientField() throws Exception {
        BaseScreen form = openUtility("hal", 4);
        Menu field = (Menu) form.getItem(1001);
        assertTrue(field.phoneInput);
        String before = smsLog();
        Phone.press(13);
        Phone.fire();
        assertSame(field, form.getFocused());
        // Gives any send started by the empty submit time to reach the log; the unchanged log
        // shows nothing was sent.
        Thread.sleep(200);
        assertFalse(Client.getInstance().isDialogOpen());
        assertEquals(before, smsLog());
        Phone.type("15550123");
        Phone.press(13);
        Phone.fire();
        assertTrue(Phone.waitFor(dialogShows(Strings.smsSent())));
        assertTrue(smsLog().endsWith("SMS to sms://15550123: Hello from hal\n"));
        Phone.right();
        field.setText("sms://+15550123");
        Phone.fire();
        assertTrue(Phone.waitFor(dialogShows(Strings.smsSent())));
        assertTrue(smsLog().endsWith("SMS to sms://+15550123: Hello from hal\n"));
        Phone.right();
    }

    @Test
    public void addressesGoToThePhoneOrTheServer() throws Exception {
        Phone.login("gus", "pw");
        // An http address goes to the platform: platformRequest records it.
        new Script().i(15).s("http://127.0.0.1/x").run();
        assertEquals("http://127.0.0.1/x", Phone.platformRequest);
        // A vtp address opens a screen titled with that address.
        new Script().i(21).s("vtp://news").run();
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return "vtp://news".equals(Phone.screen().title);
            }
        }));
        // This opcode leaves a screen that findScreen locates by the address.
        new Script().i(27).s("vtp://other").run();
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return Client.getInstance().findScreen("vtp://other") != null;
            }
        }));
    }

    @Test
    public void classManagerResetsAndRerunsTheClassNamed() {
        ColorPalette.index = 2;
        // After cleaning by the name "ey" the palette index is back at 0 and its tables are gone,
        // so getTitleBar throws NullPointerException.
        calrarel.ClassManager.cleanClass("ey");
        assertEquals(0, ColorPalette.index);
        try {
            ColorPalette.getTitleBar();
            throw new AssertionError("tables still there");
        } catch (NullPointerException expected) {
        }
        // Rerunning restores the tables, with the title bar value 14150385.
        calrarel.ClassManager.reinitClass("ey");
        assertEquals(14150385, ColorPalette.getTitleBar());
        // getInstance sets MenuScreen.instance, so cleaning "x" has a field to clear.
        MenuScreen.getInstance();
        calrarel.ClassManager.cleanClass("x");
        assertNull(MenuScreen.instance);
    }
}
