/*
 * Drives the client end to end through the Phone helper. Phone.start runs once for the class, so
 * all tests share one client. Each test first reaches a known state with dismiss or Phone.login.
 * It then feeds key presses, typed text, key arrays or a script, and asserts on the screen shown,
 * the connection and shared fields. Results that arrive later are awaited with Phone.waitFor and a
 * Condition instead of being asserted at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class SessionTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    /**
     * Shared condition for Phone.waitFor, holding while the client reports an open dialog.
     */
    private static final Phone.Condition DIALOG = new Phone.Condition() {
        public boolean holds() {
            return Client.getInstance().isDialogOpen();
        }
    };

    @Test
    public void accountFormKeepsTheAccountForALaterLogin() throws Exception {
        Client.getInstance().dismiss();
        Phone.press(13);
        Phone.fire();
        assertTrue(Phone.screen() instanceof Player);
        Phone.type("carol");
        Phone.press(13);
        Phone.press(13);
        Phone.type("pw7");
        Phone.press(13);
        Phone.press(13);
        Phone.type("pw7");
        Phone.left();
        // The dialog is awaited because it opens only after the form is processed. The right key
        // is pressed once it is open, and the start screen is expected after it.
        assertTrue(Phone.waitFor(DIALOG));
        Phone.right();
        assertTrue(Phone.screen() instanceof SettingsScreen);
        // A later login with the name and password typed into the form must reach the main menu
        // showing that name.
        Phone.login("carol", "pw7");
        assertTrue(Phone.screen() instanceof MainMenu);
        assertEquals("carol", MainMenu.nameText);
    }

    @Test
    public void loginFormOpenedByScriptLogsInTheSameWay() throws Exception {
        Phone.login("dora", "pw");
        ScriptInterpreter.runScript(new byte[] {0, 0, 0, 38, 0, 0, 0, 8});
        assertTrue(Phone.screen() instanceof LoginForm);
        Phone.type("dora");
        Phone.press(13);
        Phone.press(13);
        Phone.type("pw");
        Phone.left();
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                // The main menu alone is not enough: loginPending must also be false, so the
                // condition holds only once no login is outstanding.
                return Phone.screen() instanceof MainMenu && !Client.getInstance().loginPending;
            }
        }));
    }

    @Test
    public void longPressOfZeroReconnectsToTheTypedAddress() throws Exception {
        Client.getInstance().dismiss();
        boolean[] released = new boolean[19];
        released[0] = true;
        // i runs from 0 to 40, so handleKeys gets the same arrays 41 times with only index 0 of
        // released set. The input screen is asserted only after that whole run.
        for (int i = 0; i <= 40; i++) {
            Client.getInstance().handleKeys(new boolean[19], released, new int[1]);
        }
        assertTrue(Phone.screen() instanceof InputScreen);
        InputScreen dialog = (InputScreen) Phone.screen();
        assertEquals("203.0.113.41:11886", dialog.inputField.getText());
        assertFalse(NetworkService.isConnected());
        // The prefilled address is replaced with localhost and the port of Phone.server, so the
        // reconnect goes to that server.
        dialog.inputField.setText("localhost:" + Phone.server.getPort());
        Phone.left();
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                // Requires connecting to be cleared as well, so the status and screen are checked
                // only after the attempt has finished.
                return NetworkService.isConnected() && !NetworkService.connecting;
            }
        }));
        assertEquals(Strings.connectedText() + " localhost", Client.getInstance().getStatus());
        assertTrue(Phone.screen() instanceof SettingsScreen);
    }

    @Test
    public void logOutClosesTheConnectionAndShowsTheStartScreen() throws Exception {
        Phone.login("ezra", "pw");
        Client.getInstance().showChoices(new String[] {Strings.getMenuItemOne(), Strings.getMenuItemTwo(), Strings.getMenuItemThree(), Strings.getMenuItemFour()});
        Phone.press(12);
        Phone.fire();
        assertFalse(NetworkService.isConnected());
        assertTrue(Phone.screen() instanceof SettingsScreen);
    }
}
