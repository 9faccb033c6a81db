package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Caro between the phone and a raw user of the stand-in server, and the board's rules.
 */
public class CaroTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    /** A private field of the board. */
    private static Object get(CaroGameScreen board, String name) {
        try {
            Field f = CaroGameScreen.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(board);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int cell(CaroGameScreen board, int column, int row) {
        return ((byte[][]) get(board, "board"))[column][row];
    }

    private static int[] cursor(CaroGameScreen board) {
        return new int[] {(Integer) get(board, "selectIndex"), (Integer) get(board, "cursorIndex")};
    }

    /**
     * Presses the Caro button of the utilities page; the raw user asks before or after the phone.
     * The raw user has read the opening script and names; returns the phone's board.
     */
    private static CaroGameScreen join(RawUser other, boolean phoneFirst) throws Exception {
        if (!phoneFirst) {
            other.send(0, 0, RawUser.ints(new RawUser.Payload(), 2));
            other.next(0, 0);
        }
        Phone.left();
        Phone.press(13);
        Phone.press(13);
        Phone.press(13);
        Phone.fire();
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return "Utilities".equals(Phone.screen().title) && Phone.screen().getFocused() != null;
            }
        }));
        Phone.press(13);
        Phone.fire();
        if (phoneFirst) {
            Phone.waitFor(new Phone.Condition() {
                public boolean holds() {
                    return "Waiting for a caro partner".equals(Client.getInstance().getStatus());
                }
            });
            other.send(0, 0, RawUser.ints(new RawUser.Payload(), 2));
        }
        DataInputStream script = other.next(0, 0);
        assertEquals(34, script.readInt());
        String id = RawUser.readStr(script);
        assertNotNull(other.next(1099, 25));
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return Phone.screen() instanceof CaroGameScreen && ((CaroGameScreen) Phone.screen()).currentPlayer != null;
            }
        }));
        CaroGameScreen board = (CaroGameScreen) Phone.screen();
        assertEquals("Caro Game " + id, board.title);
        assertEquals(id, board.playerName);
        return board;
    }

    private static int pixel(javax.microedition.lcdui.Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xffffff;
    }

    private static void waitTurn(final CaroGameScreen board, final String name) throws Exception {
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return name.equals(board.currentPlayer);
            }
        }));
    }

    private static void move(RawUser user, String game, int column, int row) throws Exception {
        user.send(1098, 25, RawUser.ints(RawUser.str(new RawUser.Payload(), game), column, row));
    }

    /** Reads a 1098 or 1113 the raw user got: column, row, stone. */
    private static int[] moved(RawUser user, int kind, String game) throws Exception {
        DataInputStream in = user.next(kind, 25);
        assertEquals(game, RawUser.readStr(in));
        return new int[] {in.readInt(), in.readInt(), in.readInt()};
    }

    private static void tap(CaroGameScreen board, int column, int row) {
        int x = Screen.originX - (Integer) get(board, "scrollX") + 50 + (Integer) get(board, "gridOffsetX") + column * 12 + 6;
        int y = Screen.originY - (Integer) get(board, "scrollY") + 50 + (Integer) get(board, "gridOffsetY") + row * 12 + 6;
        Client.getInstance().pointerPressed(x, y);
        Client.getInstance().pointerReleased(x, y);
    }

    @Test
    public void twoUsersPlayAWholeGameToAWin() throws Exception {
        Phone.login("xena", "pw");
        RawUser yuri = new RawUser("yuri", "pw");
        CaroGameScreen board = join(yuri, true);
        String game = board.playerName;
        assertArrayEquals(new String[] {"xena", "yuri"}, CaroGameScreen.getNames(board));
        assertEquals(1, board.myStone);
        assertEquals("xena", board.currentPlayer);

        tap(board, 0, 0);
        tap(board, 0, 0);
        assertArrayEquals(new int[] {0, 0, 1}, moved(yuri, 1098, game));
        for (int column = 1; column < 5; column++) {
            move(yuri, game, 10, 9 + column);
            assertArrayEquals(new int[] {10, 9 + column, 2}, moved(yuri, 1098, game));
            waitTurn(board, "xena");
            assertEquals(2, cell(board, 10, 9 + column));
            assertEquals(10, get(board, "lastX"));
            assertEquals(9 + column, get(board, "lastY"));
            Phone.press(15);
            Phone.fire();
            if (column < 4) {
                assertArrayEquals(new int[] {column, 0, 1}, moved(yuri, 1098, game));
            }
        }
        assertArrayEquals(new int[] {4, 0, 1}, moved(yuri, 1113, game));
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return ("xena" + Strings.winsText()).equals(get(board, "message"));
            }
        }));
        assertEquals(1, cell(board, 4, 0));
        assertArrayEquals(new Object[] {0, 0, 1, 0}, new Object[] {get(board, "winStartX"), get(board, "winStartY"), get(board, "winDirX"), get(board, "winDirY")});
        assertEquals(4, get(board, "lastX"));
        // painted: the title bar over the board, the last move round its stone, the line between stones
        javax.microedition.lcdui.Image shot = javax.microedition.lcdui.Image.createImage(SoundPlayer.screenWidth, SoundPlayer.screenHeight);
        Client.getInstance().paint(shot.getGraphics());
        int x = Screen.originX - (Integer) get(board, "scrollX") + 50 + (Integer) get(board, "gridOffsetX");
        int y = Screen.originY - (Integer) get(board, "scrollY") + 50 + (Integer) get(board, "gridOffsetY");
        assertEquals(ColorPalette.getTitleBar(), pixel(shot, 1, 1));
        assertEquals(16766082, pixel(shot, x + 4 * 12 + 1, y + 1));
        assertEquals(12723746, pixel(shot, x + 12, y + 6));

        Phone.left();
        assertNull(Client.getInstance().findScreen(board.title));
    }

    /** Lays the stones, the last one given last, on a new board; the cells the win line covers, or null. */
    private static String line(int... cells) throws Exception {
        CaroGameScreen board = new CaroGameScreen("rules");
        for (int i = 0; i < cells.length; i += 3) {
            board.setStone(cells[i], cells[i + 1], cells[i + 2]);
        }
        int x = (Integer) get(board, "winStartX");
        if (x == -1) {
            return null;
        }
        int y = (Integer) get(board, "winStartY");
        StringBuffer covered = new StringBuffer();
        for (int k = 0; k < 5; k++) {
            covered.append(x + k * (Integer) get(board, "winDirX")).append(',').append(y + k * (Integer) get(board, "winDirY")).append(' ');
        }
        return covered.toString();
    }

    private static String sorted(String cells) {
        String[] c = cells.trim().split(" ");
        java.util.Arrays.sort(c);
        return String.join(" ", c);
    }

    @Test
    public void fiveInARowIsFoundInEveryDirectionUpToTheEdges() throws Exception {
        // along the top row to the right edge, the last stone in the middle
        assertEquals("15,0 16,0 17,0 18,0 19,0", sorted(line(15, 0, 1, 16, 0, 1, 18, 0, 1, 19, 0, 1, 17, 0, 1)));
        // down the left column to the bottom edge
        assertEquals("0,15 0,16 0,17 0,18 0,19", sorted(line(0, 15, 2, 0, 16, 2, 0, 17, 2, 0, 18, 2, 0, 19, 2)));
        // from the top left corner down to the right
        assertEquals("0,0 1,1 2,2 3,3 4,4", sorted(line(0, 0, 1, 1, 1, 1, 3, 3, 1, 4, 4, 1, 2, 2, 1)));
        // from the bottom right corner up to the left, the corner stone last
        assertEquals("15,15 16,16 17,17 18,18 19,19", sorted(line(15, 15, 1, 16, 16, 1, 17, 17, 1, 18, 18, 1, 19, 19, 1)));
        // from the top right corner down to the left
        assertEquals("15,4 16,3 17,2 18,1 19,0", sorted(line(19, 0, 2, 18, 1, 2, 16, 3, 2, 15, 4, 2, 17, 2, 2)));
        // from the bottom left corner up to the right
        assertEquals("0,19 1,18 2,17 3,16 4,15", sorted(line(1, 18, 1, 2, 17, 1, 3, 16, 1, 4, 15, 1, 0, 19, 1)));
        // four, a gap, or another player's stone in the five is no win
        assertNull(line(0, 5, 1, 1, 5, 1, 2, 5, 1, 3, 5, 1));
        assertNull(line(0, 5, 1, 1, 5, 1, 2, 5, 1, 3, 5, 1, 5, 5, 1));
        assertNull(line(5, 0, 1, 5, 1, 1, 5, 2, 2, 5, 3, 1, 5, 4, 1));
        assertNull(line(16, 16, 2, 17, 17, 1, 18, 18, 1, 19, 19, 1, 15, 15, 1));
    }

    @Test
    public void keysAndTapsMoveTheCursorOverEveryCell() throws Exception {
        Client.getInstance().dismiss();
        CaroGameScreen board = new CaroGameScreen("cursor");
        Client.getInstance().pushScreen(board);
        assertArrayEquals(new int[] {10, 10}, cursor(board));
        // taps on row and column 0, with the view at the top left
        tap(board, 0, 0);
        assertArrayEquals(new int[] {0, 0}, cursor(board));
        tap(board, 3, 7);
        assertArrayEquals(new int[] {3, 7}, cursor(board));
        // a drag is no tap: it scrolls the view and keeps the cursor
        Client.getInstance().pointerPressed(100, 100);
        Client.getInstance().pointerMoved(80, 70);
        Client.getInstance().pointerReleased(80, 70);
        assertArrayEquals(new int[] {3, 7}, cursor(board));
        assertEquals(20, get(board, "scrollX"));
        assertEquals(30, get(board, "scrollY"));
        // columns stop at the edges, rows wrap round
        for (int i = 0; i < 4; i++) {
            Phone.press(14);
        }
        Phone.press(12);
        assertArrayEquals(new int[] {0, 6}, cursor(board));
        for (int i = 0; i < 7; i++) {
            Phone.press(12);
        }
        assertArrayEquals(new int[] {0, 19}, cursor(board));
        for (int i = 0; i < 25; i++) {
            Phone.press(15);
        }
        assertArrayEquals(new int[] {19, 19}, cursor(board));
        // once the view has followed the cursor to the far corner, a tap there finds its cell
        for (int i = 0; i < 40; i++) {
            Phone.press(0);
        }
        assertTrue((Integer) get(board, "scrollX") > 100 && (Integer) get(board, "scrollY") > 100);
        tap(board, 19, 18);
        assertArrayEquals(new int[] {19, 18}, cursor(board));
        Phone.press(13);
        Phone.press(13);
        assertArrayEquals(new int[] {19, 0}, cursor(board));
    }

    @Test
    public void offTurnOrOnATakenCellNothingIsPlacedAndTheDeadlinePassesTheTurn() throws Exception {
        Phone.login("vera", "pw");
        RawUser walt = new RawUser("walt", "pw");
        CaroGameScreen board = join(walt, false);
        String game = board.playerName;
        assertEquals(2, board.myStone);
        assertFalse(board.isHost);
        // off turn: a message, no stone, no menu
        Phone.fire();
        assertEquals(0, cell(board, 10, 10));
        assertEquals(Strings.waitingMessage(), get(board, "message"));
        assertFalse(board.showingMenu);
        // on turn, the cursor's cell is taken: nothing happens
        move(walt, game, 10, 10);
        waitTurn(board, "vera");
        Phone.fire();
        assertEquals(1, cell(board, 10, 10));
        assertEquals("vera", board.currentPlayer);
        // letting the deadline pass tells the server, which gives the turn to the other
        board.deadline = System.currentTimeMillis() - 1;
        Phone.press(0);
        assertEquals(0L, board.deadline);
        DataInputStream lost = walt.next(1101, 25);
        assertEquals(game, RawUser.readStr(lost));
        assertEquals("vera", RawUser.readStr(lost));
        waitTurn(board, "walt");
        assertEquals("vera" + Strings.timeoutText(), get(board, "message"));
    }

    @Test
    public void theHostsPageMenuPicksOrInvitesANameAndBackLeaves() throws Exception {
        Phone.login("tess", "pw");
        RawUser umar = new RawUser("umar", "pw");
        CaroGameScreen board = join(umar, true);
        Phone.fire();
        waitTurn(board, "umar");
        // off turn, the host's fire opens the page menu, and its left soft key closes it
        Phone.fire();
        assertTrue(board.showingMenu);
        assertSame(board.menu, board.getFocused());
        Phone.left();
        assertFalse(board.showingMenu);
        assertSame(board, Phone.screen());
        // its right soft key lists the names, and Select picks one
        Phone.fire();
        Phone.right();
        Phone.press(13);
        Phone.fire();
        Phone.fire();
        assertEquals("umar", board.statusText);
        assertFalse(board.showingMenu);
        assertNull(Client.getInstance().getStatus());
        // the board's own right soft key lists the names too; Invite asks umar
        Phone.right();
        Phone.press(13);
        Phone.fire();
        Phone.press(13);
        Phone.fire();
        assertEquals("tess", RawUser.readStr(umar.next(241, 13)));
        // with a name picked, fire opens no menu; back leaves the board
        Phone.fire();
        assertFalse(board.showingMenu);
        Phone.left();
        assertNull(Client.getInstance().findScreen(board.title));
    }
}
