/*
 * Drives the phone's chat tabs against a raw client that logs in as the friend, checking chat
 * lines, buzz and invitation packets in both directions and the pages the server sends. The
 * helpers add the friend and wait until her row is selected, open her tab, run options by walking
 * a menu, and poll until a line, dialog text or page appears. Phone.start runs once for the class,
 * and each test logs in its own pair of names.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Chat tabs with a friend (a raw client), buzz and invitations, and the server's pages.
 */
public class ChatTest {
    /**
     * The phone starts once for all tests here; each test logs in over the same running phone.
     */
    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    /**
     * Logs the phone in as me with a new friend, a raw client, in its list, her row selected.
     */
    static RawUser befriend(String me, final String name) throws Exception {
        RawUser friend = new RawUser(name, "pw");
        Phone.login(me, "pw");
        // Packet 1009/1002 carries the friend's name, then the group "Friends"; the wait ends once
        // the main menu's selected row has her label, which the first fire in openTab relies on.
        Packet add = new Packet(1009, 1002);
        DataCodec.writeString(name, add);
        DataCodec.writeString("Friends", add);
        NetworkService.send(add);
        Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                ListRow row = ((MainMenu) Phone.screen()).menuBox.selectedItem;
                return row != null && name.equals(row.label);
            }
        });
        return friend;
    }

    /**
     * Fire on the friend's row, then its first command (chat): the tab shown.
     */
    static Browser2 openTab() {
        // The first fire opens the selected row's commands and the second runs the first command,
        // chat; when her tab already exists, the same Browser2 comes back, as the assert at 429
        // checks.
        Phone.fire();
        Phone.fire();
        return (Browser2) Phone.screen();
    }

    /**
     * Each text is written in order as a string; strs("ann", "hi ann") is the recipient, then the
     * message, of a 70/2 line.
     */
    static RawUser.Payload strs(String... texts) throws Exception {
        RawUser.Payload payload = new RawUser.Payload();
        for (String text : texts) {
            RawUser.str(payload, text);
        }
        return payload;
    }

    /**
     * Runs the entry at that index of the tab's options: 0 send file, 1 kept files, 2 screenshot,
     * 3 buzz, 4 invite, 5 copy, 6 paste.
     */
    static void option(int index) {
        // The left soft key opens the options and each press(13) moves one entry down from the
        // first, so option(3) presses down three times before firing.
        Phone.left();
        for (int i = 0; i < index; i++) {
            Phone.press(13);
        }
        Phone.fire();
    }

    /**
     * The line is awaited anywhere in the tab, then it must also be the newest line, so a later
     * line arriving after it fails the test.
     */
    static void waitForLine(final Browser2 tab, final String line) throws InterruptedException {
        Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return tab.menu.lines.contains(line);
            }
        });
        assertEquals(line, tab.menu.lines.lastElement());
    }

    static void waitForDialog(final String text) throws InterruptedException {
        // The current dialog text is the failure message, so a timeout reports what the dialog
        // said instead.
        assertTrue(Client.getInstance().dialogText(), Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return Client.getInstance().dialogText().indexOf(text) >= 0;
            }
        }));
    }

    @Test
    public void chatTabSendsShowsTheReplyIsSelectedAgainAndCloses() throws Exception {
        RawUser ben = befriend("ann", "ben");
        Browser2 tab = openTab();
        assertEquals("ben", tab.name);
        Phone.type("hello ben");
        Phone.fire();
        // A sent line reaches the friend as 70/2 with the sender's name, then the text, and the
        // phone's own copy is added to the tab and its input cleared.
        DataInputStream line = ben.next(70, 2);
        assertEquals("ann", RawUser.readStr(line));
        assertEquals("hello ben", RawUser.readStr(line));
        assertEquals("ann: hello ben", tab.menu.lines.lastElement());
        assertEquals("", tab.inputField.getText());
        ben.send(70, 2, strs("ann", "hi ann"));
        waitForLine(tab, "ben: hi ann");
        // press(10) leaves the tab open behind the main menu; the right soft key in the tab closes
        // it and drops it from the client's tabs.
        Phone.press(10);
        assertTrue(Phone.screen() instanceof MainMenu);
        assertSame(tab, openTab());
        Phone.right();
        assertFalse(Client.getInstance().hasTab("ben"));
        assertTrue(Phone.screen() instanceof MainMenu);
    }

    @Test
    public void textCopiedInOneTabIsPastedInAnother() throws Exception {
        befriend("cy", "dee");
        // A message from someone not yet chatting opens a tab for that sender by itself.
        new RawUser("eve", "pw").send(70, 2, strs("cy", "hi cy"));
        Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return Client.getInstance().hasTab("eve");
            }
        });
        openTab();
        Phone.type("pass it on");
        option(5);
        // Here press(10) lands on eve's tab, checked below, where option 6 pastes what option 5
        // copied in dee's tab.
        Phone.press(10);
        Browser2 eve = (Browser2) Phone.screen();
        assertEquals("eve", eve.name);
        assertEquals("", eve.inputField.getText());
        option(6);
        assertEquals("pass it on", eve.inputField.getText());
    }

    @Test
    public void buzzAndInvitationsGoBothWays() throws Exception {
        RawUser gil = befriend("fin", "gil");
        Browser2 tab = openTab();
        option(3);
        // A buzz goes out as 27/2 with the sender's name; the friend's buzz carries her name, then
        // the recipient.
        assertEquals("fin", RawUser.readStr(gil.next(27, 2)));
        assertEquals("fin: " + Strings.getSentText(), tab.menu.lines.lastElement());
        gil.send(27, 2, strs("gil", "fin"));
        waitForLine(tab, "gil: " + Strings.getSentText());

        option(4);
        // The phone's invitation is 241/13 with its user's name; a 241 coming back after it is
        // shown as her accepting, and she stays out of the name list.
        assertEquals("fin", RawUser.readStr(gil.next(241, 13)));
        waitForDialog(Strings.invitePrefix() + "gil");
        Phone.right();
        gil.send(241, 13, strs("fin"));
        waitForLine(tab, "gil: " + Strings.acceptLabel());
        assertFalse(Client.nameList.contains("gil"));

        // An invitation the phone did not make opens a dialog: left accepts by sending 241 back,
        // right declines with 242, and a 242 from her shows as a declined line.
        gil.send(241, 13, strs("fin"));
        waitForDialog("gil" + Strings.invitedText());
        Phone.left();
        assertEquals("fin", RawUser.readStr(gil.next(241, 13)));
        assertEquals("fin: " + Strings.acceptLabel(), tab.menu.lines.lastElement());
        gil.send(242, 13, strs("fin"));
        waitForLine(tab, "gil: " + Strings.declinedText().trim());

        gil.send(241, 13, strs("fin"));
        waitForDialog("gil" + Strings.invitedText());
        Phone.right();
        assertEquals("fin", RawUser.readStr(gil.next(242, 13)));
        assertEquals("fin: " + Strings.declineLabel(), tab.menu.lines.lastElement());
    }

    /**
     * The page signature is the title, then, per item, a bar and its text, its button's command
     * text, or nothing; e.g. "Utilities|Cards|Caro|Log in|Form|SMS|Site".
     */
    static String texts() {
        StringBuffer texts = new StringBuffer(Phone.screen().title);
        for (int i = 0; i < Phone.screen().items.size(); i++) {
            Object item = Phone.screen().items.elementAt(i);
            texts.append('|').append(item instanceof TextItem ? ((TextItem) item).text : item instanceof Button2 ? ((Button2) item).command.text : "");
        }
        return texts.toString();
    }

    static void waitForPage(final String texts) throws InterruptedException {
        Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return texts().startsWith(texts);
            }
        });
        // Only a prefix is compared, so later items such as a user count can vary; on timeout the
        // assert shows the page's real start.
        assertEquals(texts, texts().substring(0, Math.min(texts.length(), texts().length())));
    }

    @Test
    public void pagesOpenInTabsWithWhatTheServerSends() throws Exception {
        befriend("hal", "ida");
        // Fire opens the friend row's commands and one press down picks her profile page.
        Phone.fire();
        Phone.press(13);
        Phone.fire();
        waitForPage("ida|Online|Status: |Group: Friends");
        Phone.left();
        assertTrue(Phone.screen() instanceof MainMenu);

        // The same menu walk works on the main menu's left soft key menu: entry 3 opens Utilities,
        // and entry 4 opens an address field that fire focuses, erase clears, and left submits.
        option(3);
        waitForPage("Utilities|Cards|Caro|Log in|Form|SMS|Site");
        Phone.left();

        option(4);
        Phone.fire();
        Phone.erase();
        Phone.type("vtp://hal-news");
        Phone.left();
        waitForPage("vtp://hal-news|Page vtp://hal-news for hal|Users online: ");
        assertEquals("vtp://hal-news", MainMenu.pageText);
    }
}
