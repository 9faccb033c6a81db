package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The friend list and its forms, as a user runs them, with other users played by RawUser.
 */
public class FriendsTest {
    /**
     * Phone.start returns at once after its first successful run, so both test classes can call it
     * here.
     */
    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    static MainMenu list() {
        // The cast throws ClassCastException when another screen is at the root, which is why
        // waitRows checks instanceof before calling rows().
        return (MainMenu) Client.rootScreen;
    }

    /** The rows: a group's title, a friend as + (online) or - with name and status; < marks the selection. */
    static String rows() {
        FriendListBox box = list().menuBox;
        StringBuffer s = new StringBuffer();
        for (int i = 0; box.items != null && i < box.items.size(); i++) {
            ListRow r = (ListRow) box.items.elementAt(i);
            // A row with no record is a group title and shows only its label. A friend row shows +
            // or -, the label, and ":" with the status text only when the text is non-empty, for
            // example "+lb:at work".
            s.append(r.record == null ? r.label : (r.record.online ? "+" : "-") + r.label + (r.record.info.equals("") ? "" : ":" + r.record.info));
            s.append(r == box.selectedItem ? "< " : " ");
        }
        // Every row adds a trailing space or "< ", and trim drops the last one, so one selected
        // friend under Pals gives "Pals +lb<".
        return s.toString().trim();
    }

    static void waitRows(final String expected) throws Exception {
        Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return Client.rootScreen instanceof MainMenu && expected.equals(rows());
            }
        });
        // waitFor gives up after about 5 s without failing, so this assertion is what reports the
        // rows actually shown when they never matched.
        assertEquals(expected, rows());
    }

    /** The server's list of me gets friend in group (me logs in raw to ask). */
    static void befriend(String me, String friend, String group) throws Exception {
        // The RawUser constructor logs in as me and waits for its answer, so the request below is
        // sent on an open session.
        RawUser peer = new RawUser(me, "p");
        peer.send(1009, 1002, ChatTest.strs(friend, group));
        // Waits up to 5 s for a reply of kind 1010 whose payload holds the friend's name in
        // RawUser's string encoding; null fails the call.
        assertNotNull(peer.next(1010, 1002, ChatTest.strs(friend)));
        peer.close();
    }

    static String dialogText() throws Exception {
        java.lang.reflect.Field lines = Client.class.getDeclaredField("dialogLines");
        lines.setAccessible(true);
        String[] text = (String[]) lines.get(Client.getInstance());
        // Reads Client's private dialogLines field by reflection, giving the first line or null
        // when no lines are set.
        return text == null ? null : text[0];
    }

    @Test
    public void listShowsGroupsAndFollowsPresenceAndStatus() throws Exception {
        // bob is connected before la logs in, so his row starts as online (+).
        RawUser bob = new RawUser("lb", "p");
        befriend("la", "lb", "Pals");
        Phone.login("la", "p");
        waitRows("Pals +lb<");
        // bob sends a status text followed by an int 0, and the row gains ":at work".
        bob.send(81, 2, RawUser.ints(ChatTest.strs("at work"), 0));
        waitRows("Pals +lb:at work<");
        bob.close();
        // Closing bob's socket turns the row to "-" but keeps the last status text; logging in
        // again turns it back to "+".
        waitRows("Pals -lb:at work<");
        bob = new RawUser("lb", "p");
        waitRows("Pals +lb:at work<");
        bob.close();
    }

    @Test
    public void typingOnTheListFiltersItAndErasingRestoresIt() throws Exception {
        // Each user logs in once and disconnects, so both rows start offline.
        new RawUser("fb", "p").close();
        new RawUser("fc", "p").close();
        befriend("fa", "fb", "A");
        befriend("fa", "fc", "B");
        Phone.login("fa", "p");
        waitRows("A -fb< B -fc");
        // Typing on the list moves focus to a Menu field and filters the rows: group A shows
        // "(empty)" and fc becomes the selection.
        Phone.type("C");
        assertTrue(Phone.screen().getFocused() instanceof Menu);
        assertEquals("A (empty) B -fc<", rows());
        // A backspace on the one-letter filter returns focus to the list box and restores every
        // row, with the selection left on fc.
        Phone.type("\b");
        assertSame(list().menuBox, Phone.screen().getFocused());
        assertEquals("A -fb B -fc<", rows());
    }

    @Test
    public void addedFriendAppearsInTheChosenGroup() throws Exception {
        new RawUser("ab", "p").close();
        Phone.login("aa", "p");
        Phone.right();
        Phone.press(13);
        Phone.fire();
        Phone.type("ab");
        Phone.press(13);
        Phone.press(13);
        // The group field comes prefilled, so it is erased before "Mates" is typed; the new group
        // then holds the offline friend.
        Phone.erase();
        Phone.type("Mates");
        Phone.press(13);
        Phone.fire();
        waitRows("Mates -ab<");
    }

    @Test
    public void nameFormFocusesAnEmptyFieldAndRefusesANameInAnyGroup() throws Exception {
        new RawUser("sb", "p").close();
        befriend("sa", "sb", "Old");
        Phone.login("sa", "p");
        waitRows("Old -sb<");
        // The name form is opened directly; item 1 is the name field and item 3 the group field,
        // prefilled with the first group, "Old".
        list().showNameForm("");
        Screen form = Phone.screen();
        Menu name = (Menu) form.items.elementAt(1);
        Menu group = (Menu) form.items.elementAt(3);
        assertEquals("Old", group.getText());
        // Submitting with an empty name leaves focus on the name field.
        Client.run(form.primaryCommand);
        assertSame(name, form.getFocused());
        name.setText(" SB ");
        group.setText("");
        // With a name but an empty group, focus moves to the group field.
        Client.run(form.primaryCommand);
        assertSame(group, form.getFocused());
        group.setText("New");
        // " SB " differs from the stored "sb" only by spaces and case, and it sits in group Old,
        // not New, yet the form refuses it and stays shown.
        Client.run(form.primaryCommand);
        assertEquals(Strings.getAlreadyExistsMessage(), dialogText());
        assertSame(form, Phone.screen());
    }

    @Test
    public void removedFriendIsGoneNowAndAfterTheNextLogin() throws Exception {
        new RawUser("rb", "p").close();
        new RawUser("rc", "p").close();
        befriend("ra", "rb", "Friends");
        befriend("ra", "rc", "Friends");
        Phone.login("ra", "p");
        waitRows("Friends -rb< -rc");
        Phone.right();
        Phone.fire();
        // On the list with rb selected, the right soft key and fire open an InputScreen; the left
        // key there removes rb.
        assertTrue(Phone.screen() instanceof InputScreen);
        Phone.left();
        waitRows("Friends -rc<");
        // Logging in again reloads the list from the server, so rb still missing shows the removal
        // reached it.
        Phone.login("ra", "p");
        waitRows("Friends -rc<");
    }

    @Test
    public void moveFormPutsTheFriendInAnotherGroup() throws Exception {
        new RawUser("mb", "p").close();
        new RawUser("mc", "p").close();
        befriend("ma", "mb", "Friends");
        befriend("ma", "mc", "Work");
        Phone.login("ma", "p");
        waitRows("Friends -mb< Work -mc");
        Phone.left();
        Phone.press(12);
        Phone.fire();
        Phone.press(12);
        Phone.fire();
        // The move form focuses a field showing the friend's current group.
        assertEquals("Friends", ((Menu) Phone.screen().getFocused()).getText());
        Phone.press(13);
        Phone.press(13);
        Phone.press(15);
        Phone.press(12);
        Phone.fire();
        // Friends is left empty and mb is appended after mc in Work.
        waitRows("Friends (empty) Work -mc< -mb");
    }

    @Test
    public void friendRequestTextReachesTheSelectedFriendsGroup() throws Exception {
        new RawUser("qc", "p").close();
        RawUser bob = new RawUser("qb", "p");
        befriend("qa", "qc", "Friends");
        befriend("qa", "qb", "Mates");
        Phone.login("qa", "p");
        waitRows("Friends -qc< Mates +qb");
        Phone.press(13);
        Phone.press(13);
        Phone.left();
        Phone.press(12);
        Phone.fire();
        Phone.press(12);
        Phone.press(12);
        Phone.fire();
        Phone.type("hello");
        Phone.press(12);
        Phone.fire();
        // bob must receive a packet of kind 70 whose payload holds "qa" and then "friend request:
        // hello", the typed text behind a fixed prefix.
        assertNotNull(bob.next(70, 2, ChatTest.strs("qa", "friend request: hello")));
        bob.close();
    }

    @Test
    public void searchShowsThePlayersFound() throws Exception {
        new RawUser("zfinda", "p").close();
        new RawUser("zfindb", "p").close();
        Phone.login("zs", "p");
        Phone.left();
        Phone.press(12);
        Phone.fire();
        Phone.press(13);
        Phone.fire();
        Phone.type("zfind");
        Phone.press(12);
        Phone.fire();
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                // Waits until a FriendScreen with exactly the two matching players is shown; a
                // false result fails the assertTrue.
                return Phone.screen() instanceof FriendScreen && ((FriendScreen) Phone.screen()).rows.length == 2;
            }
        }));
        assertEquals("zfindb", ((FriendScreen) Phone.screen()).rows[1].label);
    }

    @Test
    public void statusTextAndChoiceReachFriendsAndStayInTheForm() throws Exception {
        Phone.login("ta", "p");
        RawUser bob = new RawUser("tb", "p");
        // Unlike befriend, ta is already logged in when tb adds ta.
        bob.send(1009, 1002, ChatTest.strs("ta", "Friends"));
        assertNotNull(bob.next(1010, 1002, ChatTest.strs("ta")));
        Phone.right();
        Phone.press(13);
        Phone.press(13);
        Phone.fire();
        Phone.erase();
        Phone.type("out");
        Phone.press(13);
        Phone.press(13);
        Phone.press(15);
        // Remembers the index the choice ended on after one slot-15 press, for comparison once the
        // form is reopened.
        int chosen = ((Choice) Phone.screen().getFocused()).selectedIndex;
        Phone.press(12);
        Phone.fire();
        // The typed status "out" reaches the friend as a packet of kind 1017 holding "ta" then
        // "out".
        assertNotNull(bob.next(1017, 1002, ChatTest.strs("ta", "out")));
        bob.close();
        list().showRankForm();
        // Reopening the form shows the sent text and keeps the chosen index in item 3.
        assertEquals("out", ((Menu) Phone.screen().getFocused()).getText());
        assertEquals(chosen, ((Choice) Phone.screen().items.elementAt(3)).selectedIndex);
    }

    @Test
    public void passwordFormChangesThePassword() throws Exception {
        Phone.login("pa", "old");
        Phone.left();
        Phone.press(12);
        Phone.press(12);
        Phone.fire();
        Phone.press(13);
        Phone.fire();
        Phone.type("old");
        Phone.press(13);
        Phone.press(13);
        Phone.type("new");
        Phone.press(13);
        Phone.press(13);
        Phone.type("new");
        Phone.press(12);
        Phone.fire();
        // The dialog only marks that the server answered; logging in with "new" and reaching
        // MainMenu is what proves the change.
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return Client.getInstance().isDialogOpen();
            }
        }));
        Phone.login("pa", "new");
        assertTrue(Phone.screen() instanceof MainMenu);
    }

    @Test
    public void logOutTellsFriendsTheUserLeft() throws Exception {
        Phone.login("oa", "p");
        RawUser bob = new RawUser("ob", "p");
        bob.send(1009, 1002, ChatTest.strs("oa", "Friends"));
        assertNotNull(bob.next(1010, 1002, ChatTest.strs("oa")));
        Phone.right();
        Phone.press(12);
        Phone.fire();
        Phone.left();
        // The payload must hold an int 0 directly followed by "oa" in string encoding.
        assertNotNull(bob.next(1017, 1002, RawUser.str(RawUser.ints(new RawUser.Payload(), 0), "oa")));
        bob.close();
    }

    static Packet packet(int kind, byte[] payload) {
        // Every packet built here uses the service 1002 that the RawUser exchanges use.
        return new Packet(kind, 1002, payload);
    }

    static DataOutputStream out(ByteArrayOutputStream bytes) {
        return new DataOutputStream(bytes);
    }

    static void str(DataOutputStream o, String s) throws Exception {
        // Writes the length as an int and then each char as two bytes, the same encoding
        // RawUser.str and readStr use.
        o.writeInt(s.length());
        o.writeChars(s);
    }

    /** A status block of 1017 and 1026: presence, text, score, level, four bytes, rating, games. */
    static void status(DataOutputStream o, int presence, String text) throws Exception {
        // One byte, a string, then long, int and long zeros: 1 + 4 + 2·n + 8 + 4 + 8 bytes, 33 for
        // "hi".
        o.writeByte(presence);
        str(o, text);
        o.writeLong(0);
        o.writeInt(0);
        o.writeLong(0);
    }

    @Test
    public void contactPacketsAreReadInWireOrder() throws Exception {
        new RawUser("hb", "p").close();
        befriend("ha", "hb", "Friends");
        Phone.login("ha", "p");
        waitRows("Friends -hb<");
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = out(b);
        // Two ints of 2, then one entry per contact: group, name, an empty string, short 0, a
        // byte, an empty string, byte 1 and int 7. The status blocks follow after all entries.
        o.writeInt(2);
        o.writeInt(2);
        String[][] who = {{"x1", "8"}, {"x2", "32"}};
        for (int i = 0; i < 2; i++) {
            str(o, "G");
            str(o, who[i][0]);
            str(o, "");
            o.writeShort(0);
            o.writeByte(Integer.parseInt(who[i][1]));
            str(o, "");
            o.writeByte(1);
            o.writeInt(7);
        }
        status(o, 1, "hi");
        status(o, 0, "");
        FriendPacketHandler.getInstance().dispatch(packet(1026, b.toByteArray()));
        // The packet replaces the whole list: hb is gone, and x1 appears online with "hi" while x2
        // does not appear.
        assertEquals("G +x1:hi<", rows());
        b.reset();
        // Int 0 and a name and a text: under kind 1021 the text becomes x1's status, and the same
        // bytes under 1022 clear it.
        o.writeInt(0);
        str(o, "x1");
        str(o, "new");
        FriendPacketHandler.getInstance().dispatch(packet(1021, b.toByteArray()));
        assertEquals("G +x1:new<", rows());
        FriendPacketHandler.getInstance().dispatch(packet(1022, b.toByteArray()));
        assertEquals("G +x1<", rows());
        b.reset();
        // Int 0 and the name under 1020 mark x1 offline.
        o.writeInt(0);
        str(o, "x1");
        FriendPacketHandler.getInstance().dispatch(packet(1020, b.toByteArray()));
        assertEquals("G -x1<", rows());
        b.reset();
        // The name alone under 1029 removes x1 and leaves its group showing "(empty)".
        str(o, "x1");
        FriendPacketHandler.getInstance().dispatch(packet(1029, b.toByteArray()));
        assertEquals("G (empty)", rows());
    }

    @Test
    public void countsBeyondThePacketDropIt() throws Exception {
        new RawUser("kb", "p").close();
        befriend("ka", "kb", "Friends");
        Phone.login("ka", "p");
        waitRows("Friends -kb<");
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = out(b);
        o.writeInt(1);
        // The second count is far beyond the bytes that follow, so the packet must be dropped with
        // the list left as it was.
        o.writeInt(Integer.MAX_VALUE);
        FriendPacketHandler.getInstance().dispatch(packet(1026, b.toByteArray()));
        b.reset();
        str(o, "kb");
        // Likewise for kind 1023: a name followed by a count no payload can hold.
        o.writeInt(Integer.MAX_VALUE);
        FriendPacketHandler.getInstance().dispatch(packet(1023, b.toByteArray()));
        assertEquals("Friends -kb<", rows());
    }
}
