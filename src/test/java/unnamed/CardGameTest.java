package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The card game (service 33): a round played with the phone's keys against two raw clients (RawUser),
 * then the rules it rests on: CardTable's patterns, turns and passes in MenuScreen, and
 * GamePacketHandler's table-name checks.
 */
public class CardGameTest {
    /** 3S 4S 5S 5C 7D 8S 9H 10S JC QD KS AH 2S (value = rank * 4 + suit). */
    private static final byte[] HAND = {12, 16, 20, 21, 30, 32, 39, 44, 45, 50, 52, 59, 60};

    interface Keys {
        void press() throws Exception;
    }

    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    /** Logs in and opens the card lobby with the server's script {39, 8}, at its buttons. */
    private static MenuScreen lobby(String name) throws Exception {
        Phone.login(name, "pw");
        if (MenuScreen.instance != null) {
            MenuScreen.relayout(MenuScreen.instance); // as Back from the list
        }
        Packet script = new Packet(0, 0);
        DataCodec.writeInt(39, script);
        DataCodec.writeInt(8, script);
        ScriptInterpreter.runScript(script.getBuffer().toByteArray());
        return MenuScreen.getInstance();
    }

    /** Canvas frames: update, then paint, where the turn timer runs. */
    private static void frames(int n) throws Exception {
        Image image = Image.createImage(SoundPlayer.screenWidth, SoundPlayer.screenHeight);
        for (int i = 0; i < n; i++) {
            Client.getInstance().update();
            Client.getInstance().paint(image.getGraphics());
            Thread.sleep(15);
        }
    }

    private static Object field(Class type, Object owner, String name) {
        try {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String notice() {
        return (String) field(Client.class, Client.getInstance(), "notice");
    }

    /** Bytes the phone sends for these keys. */
    private static int sent(Keys keys) throws Exception {
        Thread.sleep(300);
        int before = NetworkService.sentCount;
        keys.press();
        Thread.sleep(300);
        return NetworkService.sentCount - before;
    }

    /** A card payload of ints, strings, booleans, longs and byte arrays, in order. */
    private static RawUser.Payload values(Object... values) throws Exception {
        RawUser.Payload p = new RawUser.Payload();
        for (Object v : values) {
            if (v instanceof Integer) {
                p.writeInt((Integer) v);
            } else if (v instanceof Long) {
                p.writeLong((Long) v);
            } else if (v instanceof Boolean) {
                p.writeBoolean((Boolean) v);
            } else if (v instanceof byte[]) {
                p.writeInt(((byte[]) v).length);
                p.write((byte[]) v);
            } else {
                RawUser.str(p, (String) v);
            }
        }
        return p;
    }

    /** A card packet as if the server sent it. */
    private static void feed(int kind, Object... values) throws Exception {
        GamePacketHandler.getInstance().dispatch(new Packet(kind, 33, values(values).bytes()));
    }

    /** The next card packet of that kind the seat received, to read with the program's codec. */
    private static Packet next(RawUser seat, int kind) throws Exception {
        DataInputStream in = seat.next(kind, 33);
        assertNotNull(in);
        return new Packet(kind, 33, in.readAllBytes());
    }

    /** cara at table X1 with dan and eve in the server's order, dealt HAND; first plays first. */
    private static MenuScreen dealt(String first) throws Exception {
        MenuScreen m = lobby("cara");
        m.title = "X1"; // as picking the table sets it
        feed(315, true, "X1", 1000L, 3, "dan", 5000L, -1, "cara", 7000L, -1, "eve", 9000L, -1);
        feed(313, 0, "X1", "", HAND, first, true, 0);
        frames(40);
        return m;
    }

    /** Waits until the table shows these rows, the own row first and focused. */
    private static boolean rows(MenuScreen m, String... names) throws InterruptedException {
        return Phone.waitFor(() -> {
            MenuItemRow[] e = m.entries;
            if (m.count != names.length || e == null || e.length < names.length || m.getFocused() != e[0]) {
                return false;
            }
            for (int i = 0; i < names.length; i++) {
                if (!names[i].equals(e[i].label)) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Waits until the table list is shown. */
    private static boolean list(MenuScreen m) throws InterruptedException {
        return Phone.waitFor(() -> MenuScreen.getSlotList(m) != null && m.getFocused() == MenuScreen.getSlotList(m));
    }

    /** The player to move next, from a move (309) or a pass (304). */
    private static String nextPlayer(Packet move) {
        DataCodec.readInt(move);
        DataCodec.readString(move);
        DataCodec.readString(move);
        if (move.getKind() == 309) {
            DataCodec.readInt(move);
            DataCodec.readBytes(move);
        }
        return DataCodec.readString(move);
    }

    @Test
    public void threePlayersPlayARoundToItsResults() throws Exception {
        final MenuScreen m = lobby("ruth"); // the screen outlives earlier logins
        assertSame(m, Phone.screen());
        Phone.press(12);
        Phone.fire(); // South rules
        Phone.fire(); // Tables A: the list (300, 301)
        assertTrue(list(m));
        assertEquals("T3", m.slots[2].name);
        Phone.right(); // Menu > Table number
        Phone.press(13);
        Phone.fire();
        Phone.erase();
        Phone.type("21");
        Phone.left();
        assertEquals(Strings.invalidChoice() + " 21", notice());
        assertSame(MenuScreen.getSlotList(m), m.getFocused());
        Phone.press(13);
        Phone.press(13);
        Phone.fire(); // the third table of the list (302, 315)
        assertTrue(rows(m, "ruth"));
        assertEquals("T3", m.saveName);
        Phone.right(); // OK of the notice
        Phone.right(); // Stake (305, 312)
        Phone.erase();
        Phone.type("2000");
        Phone.left();
        assertTrue(Phone.waitFor(() -> m.elapsed == 2000L));
        RawUser dan = new RawUser("dan", "pw");
        RawUser eve = new RawUser("eve", "pw");
        dan.send(302, 33, values(1, "T3"));
        assertTrue(rows(m, "ruth", "dan"));
        eve.send(302, 33, values(1, "T3"));
        Packet join = next(eve, 315);
        assertTrue(rows(m, "ruth", "dan", "eve"));
        DataCodec.readBoolean(join);
        DataCodec.readString(join);
        assertEquals(2000L, DataCodec.readLong(join));
        assertEquals(3, DataCodec.readInt(join));
        String[] names = {"ruth", "dan", "eve"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], DataCodec.readString(join));
            assertEquals(names[i], m.entries[i].label);
            assertEquals(DataCodec.readLong(join), m.entries[i].balance);
            assertEquals(DataCodec.readInt(join), m.entries[i].getIconId());
        }

        Phone.fire(); // Ready (306)
        dan.send(306, 33, values(1, "T3"));
        eve.send(306, 33, values(1, "T3"));
        Packet deal = next(dan, 313);
        DataCodec.readInt(deal);
        DataCodec.readString(deal);
        DataCodec.readString(deal);
        byte[] danHand = DataCodec.readBytes(deal);
        String turn = DataCodec.readString(deal);
        deal = next(eve, 313);
        DataCodec.readInt(deal);
        DataCodec.readString(deal);
        DataCodec.readString(deal);
        byte[] eveHand = DataCodec.readBytes(deal);
        assertTrue(Phone.waitFor(() -> m.session != null));
        frames(40);
        assertTrue(m.dirty);
        assertEquals(turn, m.currentKey);

        Phone.right(); // Menu: the table chat (308)
        Phone.type("hi");
        Phone.left();
        Packet line = next(eve, 308);
        assertEquals("T3", DataCodec.readString(line));
        assertEquals("ruth", DataCodec.readString(line));
        assertEquals("hi", DataCodec.readString(line));
        dan.send(308, 33, values("T3", "dan", "hello"));
        assertTrue(Phone.waitFor(() -> "dan: hello".equals(notice())));

        // ruth plays her lowest card each turn; dan or eve opens when they hold the lowest card,
        // and pass otherwise
        int played = 0;
        boolean opening = true;
        while (played < 13) {
            Packet move;
            if (turn.equals("ruth")) {
                if (played == 0) {
                    // two cards of two ranks: refused on the phone, nothing sent
                    assertEquals(0, sent(() -> {
                        Phone.press(12);
                        for (int i = 0; i < 12; i++) {
                            Phone.press(15);
                        }
                        Phone.press(12);
                        Phone.fire();
                    }));
                    for (int i = 0; i < 12; i++) {
                        Phone.press(14);
                    }
                }
                Phone.press(12);
                Phone.fire();
                played++;
                move = next(dan, 309);
            } else {
                RawUser seat = turn.equals("dan") ? dan : eve;
                if (opening) {
                    byte[] lowest = {(seat == dan ? danHand : eveHand)[0]};
                    seat.send(309, 33, values(0, "T3", turn, 1, lowest));
                    move = next(dan, 309);
                } else {
                    seat.send(304, 33, values(0, "T3", turn));
                    move = next(dan, 304);
                }
            }
            opening = false;
            final String next = nextPlayer(move);
            assertTrue(Phone.waitFor(() -> next.equals(m.currentKey) && !m.session.sent));
            turn = next;
            frames(8);
        }

        Packet end = next(dan, 311);
        assertTrue(Phone.waitFor(() -> Client.getInstance().isDialogOpen()));
        assertEquals("ruth" + Strings.firstPlaceText(), ((String[]) field(Client.class, Client.getInstance(), "dialogLines"))[0]);
        assertFalse(m.dirty);
        DataCodec.readInt(end);
        DataCodec.readString(end);
        DataCodec.readInt(end);
        assertEquals(3, DataCodec.readInt(end));
        long[] balances = new long[3];
        for (int i = 0; i < 3; i++) {
            String name = DataCodec.readString(end);
            if (i == 0) {
                assertEquals("ruth", name); // the winner first
            }
            DataCodec.readLong(end);
            int row = java.util.Arrays.asList(names).indexOf(name);
            balances[row] = DataCodec.readLong(end);
            assertEquals(balances[row], m.entries[row].balance);
        }
        Phone.right(); // OK of the results: the table again
        assertNull(m.session);
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], m.entries[i].label);
            assertEquals(balances[i], m.entries[i].balance);
        }

        dan.send(310, 33, values("T3", "dan", false)); // dan leaves (310, and 315 to the others)
        assertTrue(rows(m, "ruth", "eve"));
        Phone.left(); // Back: ruth leaves (310, 316) and gets the list (300, 301)
        assertTrue(list(m));
        assertEquals("", m.saveName);
        assertNull(m.primaryCommand); // no Ready on the list
        dan.close();
        eve.close();
    }

    private static int pattern(int mode, int... cards) throws Exception {
        Method detect = CardTable.class.getDeclaredMethod("detectPattern", byte[].class, int.class);
        detect.setAccessible(true);
        byte[] values = new byte[cards.length];
        for (int i = 0; i < cards.length; i++) {
            values[i] = (byte) cards[i];
        }
        boolean ok = ((Boolean) detect.invoke(null, values, Integer.valueOf(mode))).booleanValue();
        return ok ? ((Integer) field(CardTable.class, null, "type")).intValue() : 0;
    }

    @Test
    public void cardTableDetectsThePatternsAndRefusesOtherSets() throws Exception {
        assertEquals(1, pattern(0, 12));
        assertEquals(2, pattern(0, 12, 14));
        assertEquals(0, pattern(0, 12, 16));
        assertEquals(3, pattern(0, 12, 13, 14));
        assertEquals(4, pattern(0, 12, 16, 20));
        assertEquals(0, pattern(0, 12, 13, 16));
        assertEquals(11, pattern(0, 12, 13, 14, 15));
        assertEquals(4, pattern(0, 44, 48, 52, 56));
        assertEquals(0, pattern(0, 48, 52, 56, 60)); // a straight holds no two
        assertEquals(0, pattern(0, 12, 16, 20, 24, 32));
        assertEquals(10, pattern(0, 12, 14, 16, 18, 20, 22));
        assertEquals(0, pattern(0, 12, 16, 18, 20, 22, 24)); // 3 44 55 6 are no pairs
        assertEquals(0, pattern(0, 12, 13, 16, 17, 24, 25));
        assertEquals(12, pattern(0, 12, 13, 16, 17, 20, 21, 24, 25));
        // the other rules (frame 1): pairs and straights of one colour, twos excepted
        assertEquals(0, pattern(1, 12, 14));
        assertEquals(2, pattern(1, 12, 13));
        assertEquals(2, pattern(1, 60, 62));
        assertEquals(0, pattern(1, 12, 18, 20));
        assertEquals(4, pattern(1, 12, 16, 20));
        assertEquals(10, pattern(1, 12, 13, 16, 17, 20, 21));
    }

    @Test
    public void turnsPassesAndTheTurnTimer() throws Exception {
        final MenuScreen m = dealt("dan");
        CardTable table = m.session;
        assertEquals(0, sent(() -> { // not her turn: a card or a pass sends nothing
            Phone.press(12);
            Phone.fire();
            Phone.left();
        }));
        assertFalse(table.finished);
        feed(309, 0, "X1", "dan", 1, new byte[] {14}, "cara", false); // dan: 3D
        assertEquals("cara", m.currentKey);
        assertFalse(table.freeTurn);
        assertEquals(1, table.lastTypeCount);
        assertEquals(0, sent(() -> { // 3S is lower
            Phone.press(12);
            Phone.fire();
        }));
        assertEquals(0, sent(() -> { // 5S 5C is a pair
            Phone.press(15);
            Phone.press(15);
            Phone.press(12);
            Phone.press(15);
            Phone.press(12);
            Phone.fire();
        }));
        assertTrue(sent(() -> { // 4S beats 3D
            Phone.press(14);
            Phone.press(14);
            Phone.press(12);
            Phone.fire();
        }) > 0);
        assertTrue(table.sent);
        feed(309, 0, "X1", "cara", 1, new byte[] {16}, "eve", false);
        assertFalse(table.sent);
        feed(309, 0, "X1", "eve", 1, new byte[] {26}, "dan", false); // eve: 6D
        feed(304, 0, "X1", "dan", "cara", false);
        assertEquals("cara", m.currentKey);
        assertEquals(26, table.tableCards[0].value);
        assertTrue(sent(Phone::left) > 0); // cara passes, and is out of this round
        assertTrue(table.finished);
        assertEquals(0, sent(() -> { // 7D
            Phone.press(15);
            Phone.press(15);
            Phone.press(12);
            Phone.fire();
        }));
        feed(304, 0, "X1", "cara", "eve", true); // a new round for eve
        assertTrue(table.freeTurn);
        assertNull(table.tableCards);
        assertFalse(table.finished);
        feed(309, 0, "X1", "eve", 1, new byte[] {27}, "dan", false);
        feed(304, 0, "X1", "dan", "cara", false);
        Field start = CardTable.class.getDeclaredField("timerStart");
        start.setAccessible(true);
        start.setLong(table, System.currentTimeMillis() - 31000L); // cara waits 31 s
        assertTrue(sent(() -> frames(1)) > 0);
        assertTrue(table.finished);

        // the last card played: the keys still find the empty hand
        feed(313, 0, "X1", "", new byte[] {12}, "cara", true, 0);
        frames(40);
        assertTrue(sent(() -> {
            Phone.press(12);
            Phone.fire();
        }) > 0);
        Phone.press(15);
        Phone.press(12);
        Phone.press(13);
        // the results' OK lays out four rows, the last one empty; dan leaves the next round
        feed(311, 0, "X1", 0, 3, "cara", 0L, 7000L, "eve", 0L, 9000L, "dan", 0L, 5000L, 3, "cara", "eve", "dan");
        Phone.right();
        assertEquals(4, m.entries.length);
        feed(313, 0, "X1", "", HAND, "dan", true, 0);
        feed(310, "X1", "dan", true, "eve", false);
        assertEquals("eve", m.currentKey);
        assertEquals("dan" + Strings.playerOutText(), notice());
    }

    @Test
    public void packetsOfAnotherTableAreIgnoredAndARefusedJoinAsksTheListAgain() throws Exception {
        final MenuScreen m = dealt("eve");
        String[] rows = {"cara", "eve", "dan"}; // own row first, then in seat order
        long[] balances = {7000L, 9000L, 5000L};
        for (int i = 0; i < 3; i++) {
            assertEquals(rows[i], m.entries[i].label);
            assertEquals(balances[i], m.entries[i].balance);
            assertEquals(-1, m.entries[i].getIconId());
        }
        CardTable table = m.session;
        String before = notice();
        feed(309, 0, "X2", "eve", 1, new byte[] {14}, "cara", false);
        feed(304, 0, "X2", "eve", "cara", true);
        feed(313, 0, "X2", "", new byte[] {13}, "cara", true, 0);
        feed(312, 0, "X2", true, 5000L);
        feed(308, "X2", "eve", "psst");
        feed(311, 0, "X2", 0, 1, "eve", 1000L, 10000L, 0);
        feed(316, "X2", "cara", true);
        feed(310, "X2", "eve", false);
        feed(315, true, "X2", 1000L, 1, "cara", 7000L, -1); // a table cara did not pick
        assertSame(table, m.session);
        assertEquals("eve", m.currentKey);
        assertEquals(0, table.tableCards.length);
        assertEquals(1000L, m.elapsed);
        assertEquals("X1", m.saveName);
        assertEquals(3, m.count);
        assertFalse(Client.getInstance().isDialogOpen());
        assertEquals(before, notice());
        feed(308, "X1", "eve", "hi");
        assertEquals("eve: hi", notice());

        feed(315, false, "X1", 0L, 0); // a refused join: the code's dialog, whose OK asks the list
        assertEquals("", m.saveName);
        assertTrue(Client.getInstance().isDialogOpen());
        Phone.right();
        assertTrue(list(m));
        Phone.right(); // Menu > My money (314)
        Phone.press(13);
        Phone.press(13);
        Phone.press(13);
        Phone.fire();
        assertTrue(Phone.waitFor(() -> Client.getInstance().isDialogOpen()));
        assertTrue(((String[]) field(Client.class, Client.getInstance(), "dialogLines"))[0].startsWith("cara: "));
        Phone.right();
    }
}
