/*
 * Part of the stand-in for the service's server (see StandInServer): the card game on service 33,
 * as unnamed.GamePacketHandler, MenuScreen, NetCommand and CardTable send and read it.
 * 20 tables "T1".."T20", up to 4 seats, a stake; cards are values 12..63 (rank * 4 + suit, rank 15
 * is the two). All methods run under the server's lock.
 */
package stubs;

import java.io.IOException;
import java.util.Collections;
import java.util.Random;
import java.util.Vector;

final class Tables {
    private final StandInServer server;
    private final Table[] tables = new Table[20];
    /** -Dstandin.seed=N makes the deals repeatable. */
    private final Random random = new Random(Long.getLong("standin.seed", System.nanoTime()).longValue());

    static final class Table {
        final String name;
        final Vector seats = new Vector();
        final Vector ready = new Vector();
        final Vector passed = new Vector();
        /** name -> sorted Vector of Integer card values */
        final java.util.Hashtable hands = new java.util.Hashtable();
        long stake = 1000L;
        boolean playing;
        /** true when no cards lie on the table: after the deal and at each new round */
        boolean tableEmpty;
        String turn;

        Table(String name) { this.name = name; }
    }

    Tables(StandInServer server) {
        this.server = server;
        for (int k = 0; k < tables.length; k++) tables[k] = new Table("T" + (k + 1));
    }

    private Table find(String name) {
        for (int k = 0; k < tables.length; k++) if (tables[k].name.equals(name)) return tables[k];
        return null;
    }

    private Table tableOf(String player) {
        for (int k = 0; k < tables.length; k++) if (tables[k].seats.contains(player)) return tables[k];
        return null;
    }

    private void all(Table t, int kind, Wire.Out o) {
        for (int k = 0; k < t.seats.size(); k++) server.sendTo((String) t.seats.elementAt(k), kind, 33, o);
    }

    private long money(String name) {
        StandInServer.Account a = server.account(name);
        return a == null ? 0L : a.money;
    }

    void handle(StandInServer.Conn c, StandInServer.Account me, int kind, Wire.In in) throws IOException {
        if (kind == 300) {
            Wire.Out o = new Wire.Out().i(0).i(0).i(tables.length);
            for (int k = 0; k < tables.length; k++) {
                o.str(tables[k].name).i(tables[k].seats.size()).l(tables[k].stake).i(tables[k].playing ? 1 : 0);
            }
            c.send(301, 33, o);
            return;
        }
        if (kind == 314) {
            String name = in.str();
            c.send(314, 33, new Wire.Out().str(name).l(money(name)));
        }
        if (me == null || kind == 314) return;
        String name = me.name;
        int slot = 0;
        if (kind == 302 || kind == 305 || kind == 306 || kind == 309 || kind == 304) slot = in.i();
        String tableName = in.str();
        Table t = find(tableName);
        if (kind == 302) {
            if (t != null && t.seats.contains(name)) {
                sendJoin(t);
            } else if (t == null || t.playing || t.seats.size() >= 4) {
                c.send(315, 33, new Wire.Out().bool(false).str(tableName).l(0L).i(0));
            } else {
                leaveAny(name);
                t.seats.addElement(name);
                sendJoin(t);
            }
            return;
        }
        if (t == null || !t.seats.contains(name)) return;
        if (kind == 305) {
            long stake = in.l();
            boolean ok = !t.playing && stake > 0;
            if (ok) t.stake = stake;
            Wire.Out o = new Wire.Out().i(0).str(t.name).bool(ok).l(t.stake);
            if (ok) all(t, 312, o);
            else c.send(312, 33, o);
        } else if (kind == 306) {
            if (t.playing) return;
            if (!t.ready.contains(name)) t.ready.addElement(name);
            if (t.ready.size() >= 2) deal(t);
        } else if (kind == 309) {
            in.str();
            play(t, slot, name, in.i(), in.bytes());
        } else if (kind == 304) {
            if (!t.playing || !name.equals(t.turn)) return;
            boolean newRoundStarts = passTurn(t, name);
            all(t, 304, new Wire.Out().i(slot).str(t.name).str(name).str(t.turn).bool(newRoundStarts));
        } else if (kind == 310) {
            leave(t, name);
        } else if (kind == 308) {
            in.str();
            all(t, 308, new Wire.Out().str(t.name).str(name).str(in.str()));
        }
    }

    private void sendJoin(Table t) {
        Wire.Out o = new Wire.Out().bool(true).str(t.name).l(t.stake).i(t.seats.size());
        for (int k = 0; k < t.seats.size(); k++) {
            String n = (String) t.seats.elementAt(k);
            o.str(n).l(money(n)).i(-1);
        }
        all(t, 315, o);
    }

    private void deal(Table t) {
        Vector deck = new Vector();
        for (int v = 12; v <= 63; v++) deck.addElement(Integer.valueOf(v));
        Collections.shuffle(deck, random);
        int per = Math.min(13, 52 / t.seats.size());
        String first = null;
        int lowest = 64;
        for (int k = 0; k < t.seats.size(); k++) {
            Vector hand = new Vector(deck.subList(k * per, (k + 1) * per));
            Collections.sort(hand);
            t.hands.put(t.seats.elementAt(k), hand);
            int low = ((Integer) hand.elementAt(0)).intValue();
            if (low < lowest) {
                lowest = low;
                first = (String) t.seats.elementAt(k);
            }
        }
        t.playing = true;
        t.tableEmpty = true;
        t.turn = first;
        t.passed.removeAllElements();
        t.ready.removeAllElements();
        for (int k = 0; k < t.seats.size(); k++) {
            String n = (String) t.seats.elementAt(k);
            server.sendTo(n, 313, 33, new Wire.Out().i(0).str(t.name).str("").bytes(bytes((Vector) t.hands.get(n)))
                .str(first).bool(true).i(0));
        }
    }

    private static byte[] bytes(Vector hand) {
        byte[] b = new byte[hand.size()];
        for (int k = 0; k < b.length; k++) b[k] = ((Integer) hand.elementAt(k)).byteValue();
        return b;
    }

    /** Four consecutive pairs (pattern 12) may also cut in out of turn, as the client allows. */
    private void play(Table t, int slot, String name, int pattern, byte[] cards) {
        if (!t.playing || !name.equals(t.turn) && pattern != 12 || cards.length == 0) return;
        Vector hand = new Vector((Vector) t.hands.get(name));
        for (int k = 0; k < cards.length; k++) {
            if (!hand.removeElement(Integer.valueOf(cards[k]))) return;
        }
        t.hands.put(name, hand);
        t.tableEmpty = false;
        t.turn = next(t, name, true);
        boolean newRoundStarts = false;
        if (t.turn == null) {
            newRound(t);
            t.turn = name;
            newRoundStarts = true;
        }
        all(t, 309, new Wire.Out().i(slot).str(t.name).str(name).i(pattern).bytes(cards).str(t.turn).bool(newRoundStarts));
        if (hand.isEmpty()) finish(t, name, null, 0);
    }

    /** The next seated player after from (in seat order, wrapping), skipping those who passed. */
    private static String next(Table t, String from, boolean skipPassed) {
        int at = t.seats.indexOf(from);
        for (int k = 1; k < t.seats.size(); k++) {
            String n = (String) t.seats.elementAt((at + k) % t.seats.size());
            if (!skipPassed || !t.passed.contains(n)) return n;
        }
        return null;
    }

    private static void newRound(Table t) {
        t.passed.removeAllElements();
        t.tableEmpty = true;
    }

    /** Moves the turn on from name as for a pass; returns whether a new round starts. */
    private static boolean passTurn(Table t, String name) {
        if (t.tableEmpty) {
            // nothing on the table: the next player leads freely
            t.turn = next(t, name, true);
            return true;
        }
        if (!t.passed.contains(name)) t.passed.addElement(name);
        int left = 0;
        for (int k = 0; k < t.seats.size(); k++) if (!t.passed.contains(t.seats.elementAt(k))) left++;
        t.turn = next(t, name, true);
        if (left > 1) return false;
        if (t.turn == null) t.turn = next(t, name, false);
        newRound(t);
        return true;
    }

    void leaveAny(String name) {
        Table t = tableOf(name);
        if (t != null) leave(t, name);
    }

    private void leave(Table t, String name) {
        boolean inGame = t.playing;
        boolean newRoundStarts = false;
        if (inGame) {
            if (name.equals(t.turn)) newRoundStarts = passTurn(t, name);
            else if (!t.tableEmpty && !t.passed.contains(name)) t.passed.addElement(name);
        }
        String next = t.turn == null ? "" : t.turn;
        Vector hand = (Vector) t.hands.remove(name);
        server.sendTo(name, 316, 33, new Wire.Out().str(t.name).str(name).bool(true));
        t.seats.removeElement(name);
        t.ready.removeElement(name);
        Wire.Out o = new Wire.Out().str(t.name).str(name).bool(inGame);
        if (inGame) o.str(next).bool(newRoundStarts);
        all(t, 310, o);
        // Before a round the others get the seats again (315), so the lone player's ready
        // countdown stops and the stake can be set.
        if (!inGame && !t.seats.isEmpty()) sendJoin(t);
        if (inGame && t.seats.size() < 2) {
            finish(t, t.seats.isEmpty() ? null : (String) t.seats.elementAt(0), name, hand == null ? 0 : hand.size());
        }
    }

    /**
     * Ends the round: every loser pays max(stake, stake * cardsLeft / 13) to the winner; 311 lists
     * the winner first, then the others by fewest cards left, then a player who left the table.
     */
    private void finish(Table t, String winner, String leaver, int leaverCards) {
        Vector names = new Vector();
        Vector left = new Vector();
        for (int k = 0; k < t.seats.size(); k++) {
            String n = (String) t.seats.elementAt(k);
            int cards = n.equals(winner) ? -1 : ((Vector) t.hands.get(n)).size();
            int at = 0;
            while (at < left.size() && ((Integer) left.elementAt(at)).intValue() <= cards) at++;
            names.insertElementAt(n, at);
            left.insertElementAt(Integer.valueOf(cards), at);
        }
        if (leaver != null) {
            names.addElement(leaver);
            left.addElement(Integer.valueOf(leaverCards));
        }
        Vector won = new Vector();
        long total = 0L;
        for (int k = 0; k < names.size(); k++) {
            int cards = ((Integer) left.elementAt(k)).intValue();
            long pay = cards < 0 || winner == null ? 0L : Math.max(t.stake, t.stake * cards / 13);
            StandInServer.Account a = server.account((String) names.elementAt(k));
            if (a != null) a.money -= pay;
            total += pay;
            won.addElement(Long.valueOf(-pay));
        }
        if (winner != null) {
            server.account(winner).money += total;
            won.setElementAt(Long.valueOf(total), 0);
        }
        Wire.Out o = new Wire.Out().i(0).str(t.name).i(0).i(names.size());
        for (int k = 0; k < names.size(); k++) {
            String n = (String) names.elementAt(k);
            o.str(n).l(((Long) won.elementAt(k)).longValue()).l(money(n));
        }
        o.i(t.seats.size());
        for (int k = 0; k < t.seats.size(); k++) o.str((String) t.seats.elementAt(k));
        all(t, 311, o);
        t.playing = false;
        t.turn = null;
        t.hands.clear();
        t.passed.removeAllElements();
        t.ready.removeAllElements();
    }
}
