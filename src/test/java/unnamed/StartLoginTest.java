/*
 * Checks the start and login paths of the shared client, which Phone.start brings up once for the
 * class: the start screen after the splash, a successful login, a refused password and an empty
 * name. Each test starts from dismiss or Phone.login, and results that arrive later are awaited
 * with Phone.waitFor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartLoginTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    @Test
    public void splashThenStartScreenWithLogoAndTwoButtons() {
        Client.getInstance().dismiss();
        assertEquals(1, SoundPlayer.state);
        assertTrue(Phone.screen() instanceof SettingsScreen);
        SettingsScreen start = (SettingsScreen) Phone.screen();
        assertNotNull(SettingsScreen.logoImage);
        assertEquals(Strings.getConnectLabel(), start.connectButton.command.text);
        // The connect button must hold the focus when the start screen appears.
        assertSame(start.connectButton, start.getFocused());
    }

    @Test
    public void loginShowsFriendListWithOwnName() throws Exception {
        Phone.login("Alice", "pw1");
        assertTrue(Phone.screen() instanceof MainMenu);
        // The name is typed as Alice but expected as alice in MainMenu.nameText.
        assertEquals("alice", MainMenu.nameText);
        assertEquals(Strings.mainTitle(), Phone.screen().title);
        // Held in a final local so the anonymous Condition can poll its loading flag until the
        // friend list has loaded.
        final FriendListBox list = Client.getInstance().history;
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return !list.loading;
            }
        }));
    }

    @Test
    public void wrongPasswordIsRefusedInADialog() throws Exception {
        // Logging bert in with right first means the later attempt with wrong uses a different
        // password for a name already used.
        Phone.login("bert", "right");
        Client.getInstance().dismiss();
        Phone.fire();
        Phone.erase();
        Phone.type("bert");
        Phone.press(13);
        Phone.press(13);
        Phone.erase();
        Phone.type("wrong");
        Phone.left();
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return Client.getInstance().isDialogOpen();
            }
        }));
        // The refusal must show as a dialog over the login screen, and the main menu must not
        // appear.
        assertTrue(Phone.screen() instanceof LoginScreen);
        assertFalse(Phone.screen() instanceof MainMenu);
    }

    @Test
    public void emptyNameSendsNothingAndKeepsTheFocus() {
        Client.getInstance().dismiss();
        Phone.fire();
        LoginScreen login = (LoginScreen) Phone.screen();
        Phone.erase();
        // With the name erased, left must leave the focus on the name field and start no login.
        Phone.left();
        assertSame(login.nameField, login.getFocused());
        assertFalse(Client.getInstance().loginPending);
    }
}
