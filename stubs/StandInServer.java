/*
 * Stand-in for the service's server. It listens on 127.0.0.1, runs one thread per client, keeps all
 * state in memory, prints one line per packet received, and computes every answer from what it
 * receives and from its state. Wire format: see Wire.java.
 * Accounts, friends, presence, chat, server-built screens (scripts) and caro are here; the card
 * tables are in Tables.java.
 *
 * Run: java stubs.StandInServer [port]  (default 11886).
 * In a test: s = new StandInServer(0); s.start(); s.getPort(); ... s.stop();
 */
package stubs;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class StandInServer {
    static final String[] COLOURS = {"Red", "Green", "Blue"};

    private final int requestedPort;
    private ServerSocket listener;
    private Thread acceptThread;
    private final Vector conns = new Vector();
    private int connCount;
    /** lower-case name -> Account */
    private final Hashtable accounts = new Hashtable();
    /** game id -> Caro */
    private final Hashtable caroGames = new Hashtable();
    private String caroWaiting;
    /** games started so far; the number makes each game's id (and its board's title) new */
    private int caroCount;
    private final Tables tables = new Tables(this);

    /** A user: password, profile, money for the card game, status and friend groups. */
    static final class Account {
        final String name;
        String password;
        int age;
        int gender;
        long money = 100000L;
        String status = "";
        int statusChoice;
        final Vector groupNames = new Vector();
        /** one Vector of friend names per group, parallel to groupNames */
        final Vector groupMembers = new Vector();
        Conn conn;

        Account(String name, String password) {
            this.name = name;
            this.password = password;
            addGroup("Friends");
        }

        int addGroup(String group) {
            groupNames.addElement(group);
            groupMembers.addElement(new Vector());
            return groupNames.size() - 1;
        }

        Vector members(int group) { return (Vector) groupMembers.elementAt(group); }

        int groupNamed(String group) {
            for (int g = 0; g < groupNames.size(); g++) if (((String) groupNames.elementAt(g)).equalsIgnoreCase(group)) return g;
            return -1;
        }

        int groupOf(String friend) {
            for (int g = 0; g < groupMembers.size(); g++) if (members(g).contains(friend)) return g;
            return -1;
        }
    }

    /** A caro game: players[0] has stone 1 and moves first. Board index column * 20 + row. Id: "first:second number". */
    static final class Caro {
        final String id;
        final String[] players;
        final byte[] board = new byte[400];
        int turn;

        Caro(String first, String second, int number) {
            id = first + ":" + second + " " + number;
            players = new String[] {first, second};
        }
    }

    /** One client connection: a reader thread (run) and a writer thread draining a queue. */
    final class Conn implements Runnable {
        final int id;
        final Socket socket;
        Account user;
        private final Vector queue = new Vector();
        private boolean closed;

        Conn(int id, Socket socket) {
            this.id = id;
            this.socket = socket;
        }

        void send(int kind, int service, Wire.Out payload) {
            synchronized (queue) {
                if (closed) return;
                queue.addElement(new Wire.Packet(kind, service, payload.toBytes()));
                queue.notifyAll();
            }
        }

        public void run() {
            daemon(new Runnable() {
                public void run() {
                    writeLoop();
                }
            }, "StandInServer-write-" + id);
            try {
                InputStream in = new BufferedInputStream(socket.getInputStream());
                Wire.Packet p;
                while ((p = Wire.read(in)) != null) received(this, p);
            } catch (IOException e) {
                // the connection ends
            } finally {
                disconnected(this);
                close();
            }
        }

        private void writeLoop() {
            try {
                OutputStream out = socket.getOutputStream();
                while (true) {
                    Wire.Packet p;
                    synchronized (queue) {
                        while (queue.isEmpty() && !closed) queue.wait();
                        if (closed) return;
                        p = (Wire.Packet) queue.elementAt(0);
                        queue.removeElementAt(0);
                    }
                    Wire.write(out, p);
                }
            } catch (Exception e) {
                close();
            }
        }

        void close() {
            synchronized (queue) {
                closed = true;
                queue.notifyAll();
            }
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    public StandInServer(int port) { requestedPort = port; }

    public void start() throws IOException {
        listener = new ServerSocket(requestedPort, 50, InetAddress.getByName("127.0.0.1"));
        acceptThread = daemon(new Runnable() {
            public void run() {
                acceptLoop();
            }
        }, "StandInServer-accept");
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
        return t;
    }

    public int getPort() { return listener.getLocalPort(); }

    public void stop() {
        try {
            listener.close();
        } catch (IOException e) {
            // closing anyway
        }
        Vector open;
        synchronized (this) { open = new Vector(conns); }
        for (int k = 0; k < open.size(); k++) ((Conn) open.elementAt(k)).close();
        try {
            acceptThread.join(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 11886);
        server.start();
        System.out.println("StandInServer listening on 127.0.0.1:" + server.getPort());
        server.acceptThread.join();
    }

    private void acceptLoop() {
        while (!listener.isClosed()) {
            try {
                Socket s = listener.accept();
                Conn c;
                synchronized (this) {
                    c = new Conn(++connCount, s);
                    conns.addElement(c);
                }
                System.out.println("#" + c.id + " connected");
                daemon(c, "StandInServer-read-" + c.id);
            } catch (IOException e) {
                // closed by stop(), or a failed accept
            }
        }
    }

    synchronized void disconnected(Conn c) {
        if (!conns.contains(c)) return;
        logout(c);
        conns.removeElement(c);
        System.out.println("#" + c.id + " closed");
    }

    synchronized void received(Conn c, Wire.Packet p) {
        String note = "";
        try {
            handle(c, p.kind, p.service, new Wire.In(p.payload));
        } catch (IOException e) {
            note = " (ignored: " + e.getMessage() + ")";
        } catch (RuntimeException e) {
            note = " (ignored: " + e + ")";
        }
        System.out.println("#" + c.id + " " + (c.user == null ? "-" : c.user.name) + " " + p.kind + "/"
            + p.service + " " + p.payload.length + " bytes" + note);
    }

    // ---------------------------------------------------------------- state helpers

    Account account(String name) { return (Account) accounts.get(name.trim().toLowerCase()); }

    void sendTo(String name, int kind, int service, Wire.Out payload) {
        Account a = account(name);
        if (a != null && a.conn != null) a.conn.send(kind, service, payload);
    }

    static Wire.Out status(Account a, Wire.Out o) {
        return o.bool(a.conn != null).str(a.status).i(0).i(0).b(a.gender).b(a.age).b(0).b(0).i(0).i(0);
    }

    /** Sends 1017 (presence and status of a) to every online user who has a as a friend. */
    private void notifyWatchers(Account a) {
        for (Enumeration e = accounts.elements(); e.hasMoreElements();) {
            Account w = (Account) e.nextElement();
            if (w.conn != null && w.groupOf(a.name) >= 0) {
                w.conn.send(1017, 1002, status(a, new Wire.Out().i(a.conn != null ? 1 : 0).str(a.name).str(a.status).b(0).i(0)));
            }
        }
    }

    private void login(Conn c, Account a) {
        if (c.user != null && c.user != a) logout(c);
        if (a.conn != null && a.conn != c) a.conn.user = null;
        a.conn = c;
        c.user = a;
        notifyWatchers(a);
    }

    private void logout(Conn c) {
        Account a = c.user;
        if (a == null) return;
        c.user = null;
        if (a.conn != c) return;
        tables.leaveAny(a.name);
        leaveCaro(a.name);
        a.conn = null;
        notifyWatchers(a);
    }

    // ---------------------------------------------------------------- packets

    private void handle(Conn c, int kind, int service, Wire.In in) throws IOException {
        Account me = c.user;
        if (service == 33) {
            tables.handle(c, me, kind, in);
            return;
        }
        if (service == 25) {
            if (me != null) caro(me, kind, in);
            return;
        }
        String key = kind + "/" + service;
        if (key.equals("0/0")) {
            script(c, in);
        } else if (key.equals("294/13")) {
            String[] refusal = new String[1];
            Account a = authenticate(in.str().trim(), in.str(), refusal);
            c.send(294, 13, new Wire.Out().bool(a != null).str(a != null ? a.name : refusal[0]));
            if (a != null) login(c, a);
        } else if (key.equals("118/13")) {
            String name = in.str().trim();
            String[] refusal = new String[1];
            boolean isNew = account(name) == null;
            Account a = authenticate(name, in.str(), refusal);
            in.str();
            in.str();
            int age = in.i();
            int gender = in.i();
            if (a != null) {
                a.age = age;
                a.gender = gender;
            }
            c.send(118, 13, new Wire.Out().bool(a != null)
                .str(a == null ? refusal[0] : "Account " + a.name + (isNew ? " created" : " updated")));
        } else if (key.equals("82/13")) {
            String old = in.str();
            String now = in.str();
            String refusal = me == null ? "Not logged in" : !me.password.equals(old) ? "Wrong password for " + me.name
                : now.length() == 0 ? "The new password is empty" : null;
            if (refusal == null) me.password = now;
            c.send(82, 13, new Wire.Out().bool(refusal == null).str(refusal == null ? "Password changed for " + me.name : refusal));
        } else if (key.equals("241/13") || key.equals("242/13")) {
            String to = in.str();
            if (me != null) sendTo(to, kind, 13, new Wire.Out().str(me.name));
        } else if (me == null) {
            return; // everything below needs a logged-in user; 28/20 and 27/7 are only logged
        } else if (key.equals("63/2")) {
            Vector names = new Vector();
            Wire.Out o = new Wire.Out();
            for (int g = 0; g < me.groupNames.size(); g++) {
                for (int m = 0; m < me.members(g).size(); m++) {
                    String n = (String) me.members(g).elementAt(m);
                    names.addElement(n);
                    o.str((String) me.groupNames.elementAt(g)).str(n).str(n).sh(0).b(8).str("").b(0);
                }
            }
            for (int k = 0; k < names.size(); k++) status(account((String) names.elementAt(k)), o);
            c.send(1026, 1002, new Wire.Out().i(names.size()).i(names.size()).raw(o.toBytes()));
        } else if (key.equals("1009/1002")) {
            addFriend(c, me, in.str().trim(), in.str().trim());
        } else if (key.equals("1029/1002")) {
            String name = in.str();
            Account f = account(name);
            int g = f == null ? -1 : me.groupOf(f.name);
            if (g >= 0) me.members(g).removeElement(f.name);
            c.send(1029, 1002, new Wire.Out().str(name));
        } else if (key.equals("79/2")) {
            String target = in.str();
            String text = "friend request: " + in.str();
            int g = me.groupNamed(target);
            Vector to = g >= 0 ? me.members(g) : new Vector(Collections.singletonList(target));
            for (int k = 0; k < to.size(); k++) {
                String n = (String) to.elementAt(k);
                if (!n.equals(me.name)) sendTo(n, 70, 2, new Wire.Out().str(me.name).str(text));
            }
        } else if (key.equals("80/2")) {
            String query = in.str().trim().toLowerCase();
            Vector found = new Vector();
            for (Enumeration e = accounts.elements(); e.hasMoreElements();) {
                Account a = (Account) e.nextElement();
                if (a.name.toLowerCase().indexOf(query) >= 0) found.addElement(a.name);
            }
            Collections.sort(found);
            if (found.size() > 20) found.setSize(20);
            Wire.Out o = new Wire.Out().i(found.size());
            for (int k = 0; k < found.size(); k++) o.b(8).str((String) found.elementAt(k)).b(0);
            c.send(1024, 1002, o);
        } else if (key.equals("81/2")) {
            me.status = in.str();
            me.statusChoice = in.i();
            notifyWatchers(me);
        } else if (key.equals("70/2") || key.equals("72/2")) {
            String to = in.str();
            Wire.Out o = new Wire.Out().str(me.name).str(in.str());
            if (kind == 72) o.bytes(in.bytes());
            Account t = account(to);
            if (t != null && t.conn != null) {
                t.conn.send(kind, 2, o);
            } else {
                c.send(70, 2, new Wire.Out().str(to).str("(offline)"));
            }
        } else if (key.equals("27/2")) {
            in.str();
            sendTo(in.str(), 27, 2, new Wire.Out().str(me.name).str(me.name));
        }
    }

    /** The account for name and password, created when the name is new; otherwise null and refusal[0] says why. */
    private Account authenticate(String name, String password, String[] refusal) {
        Account a = account(name);
        if (name.length() == 0) {
            refusal[0] = "Empty user name";
        } else if (a == null) {
            a = new Account(name, password);
            accounts.put(name.toLowerCase(), a);
            return a;
        } else if (a.password.equals(password)) {
            return a;
        } else {
            refusal[0] = "Wrong password for " + a.name;
        }
        return null;
    }

    private void addFriend(Conn c, Account me, String name, String group) {
        Account f = account(name);
        String refusal = f == null ? "No user " + name : f == me ? "You cannot add yourself" : null;
        if (refusal != null) {
            c.send(1010, 1002, new Wire.Out().bool(false).str(refusal));
            return;
        }
        int g = me.groupNamed(group.length() == 0 ? (String) me.groupNames.elementAt(0) : group);
        if (g < 0) g = me.addGroup(group);
        String groupName = (String) me.groupNames.elementAt(g);
        int old = me.groupOf(f.name);
        if (old == g) {
            c.send(1010, 1002, new Wire.Out().bool(false).str(f.name + " is already in " + groupName));
            return;
        }
        if (old >= 0) {
            me.members(old).removeElement(f.name);
            c.send(1009, 1002, new Wire.Out().str(f.name));
        }
        me.members(g).addElement(f.name);
        c.send(1010, 1002, new Wire.Out().bool(true).str(f.name).str(f.status).i(f.conn != null ? 1 : 0)
            .str(groupName).i(0));
    }

    // ---------------------------------------------------------------- scripts (0/0)

    private static Wire.Out backKey(Wire.Out o, int screen) {
        return o.i(5).i(screen).b(0).bytes(new Wire.Out().i(0).i(screen).i(8).toBytes()).str("Back");
    }

    private static Wire.Out button(Wire.Out o, int screen, String text, int id, Wire.Out script) {
        return o.i(6).i(screen).b(4).str(text).i(0).i(id).bytes(script.i(8).toBytes()).i(id);
    }

    private static Wire.Out line(Wire.Out o, int screen, String text, int id) {
        return o.i(6).i(screen).b(5).str(text).i(id).i(id);
    }

    private static void sendScript(Conn c, Wire.Out script) { c.send(0, 0, script.i(8)); }

    private static Wire.Out message(String text) { return new Wire.Out().i(28).str(text); }

    private void script(Conn c, Wire.In in) throws IOException {
        Account me = c.user;
        String who = me == null ? "a guest" : me.name;
        int request = in.i();
        if (request == 0) {
            String address = in.str();
            if (address.equals("vtp://utilities")) {
                Wire.Out form = new Wire.Out().i(4).str("Form").i(101).bool(true);
                backKey(form, 101);
                form.i(6).i(101).b(0).str("Your name").i(0).i(1).i(1);
                form.i(6).i(101).b(7).str("Colour").i(2).i(COLOURS.length);
                for (int k = 0; k < COLOURS.length; k++) form.str(COLOURS[k]);
                form.bytes(new Wire.Out().i(8).toBytes()).i(2);
                button(form, 101, "OK", 3, new Wire.Out().i(3).i(3).i(2)
                    .b(1).b(1).i(101).i(1).bool(true)
                    .b(0).b(1).i(101).i(2).bool(false));
                Wire.Out sms = new Wire.Out().i(4).str("SMS").i(104).bool(true);
                backKey(sms, 104);
                sms.i(6).i(104).b(0).str("Phone number").i(0).i(1001).i(1001);
                button(sms, 104, "Send", 2, new Wire.Out().i(14).b(1).i(104).i(1001).bool(true).str("Hello from " + who));
                Wire.Out o = new Wire.Out().i(4).str("Utilities").i(100).bool(true);
                backKey(o, 100);
                button(o, 100, "Cards", 1, new Wire.Out().i(39));
                button(o, 100, "Caro", 2, new Wire.Out().i(3).i(2).i(0));
                button(o, 100, "Log in", 3, new Wire.Out().i(38));
                button(o, 100, "Form", 4, form);
                button(o, 100, "SMS", 5, sms);
                button(o, 100, "Site", 6, new Wire.Out().i(15).str("http://127.0.0.1/"));
                sendScript(c, o);
            } else {
                Wire.Out o = new Wire.Out().i(4).str(address).i(102).bool(true);
                backKey(o, 102);
                line(o, 102, "Page " + address + " for " + who, 1);
                line(o, 102, "Users online: " + online(), 2);
                sendScript(c, o);
            }
        } else if (request == 63) {
            String name = in.str();
            Account f = account(name);
            Wire.Out o = new Wire.Out().i(4).str(f == null ? name : f.name).i(103).bool(true);
            backKey(o, 103);
            if (f == null) {
                line(o, 103, "No user " + name, 1);
            } else {
                int g = me == null ? -1 : me.groupOf(f.name);
                line(o, 103, f.conn != null ? "Online" : "Offline", 1);
                line(o, 103, "Status: " + f.status, 2);
                line(o, 103, "Group: " + (g < 0 ? "none" : me.groupNames.elementAt(g)), 3);
            }
            sendScript(c, o);
        } else if (request == 2) {
            caroRequest(c, me);
        } else if (request == 3) {
            String text = in.str();
            int choice = in.i();
            String colour = choice >= 0 && choice < COLOURS.length ? COLOURS[choice] : "?";
            sendScript(c, message("Thank you, " + text + ": " + colour).i(0).i(101));
        } else {
            sendScript(c, message("Request " + request + ": " + in.left() + " bytes of values received"));
        }
    }

    private int online() {
        int n = 0;
        for (Enumeration e = accounts.elements(); e.hasMoreElements();) {
            if (((Account) e.nextElement()).conn != null) n++;
        }
        return n;
    }

    // ---------------------------------------------------------------- caro (service 25)

    private void caroRequest(Conn c, Account me) {
        if (me == null) {
            sendScript(c, message("Log in first"));
            return;
        }
        Account other = caroWaiting == null ? null : account(caroWaiting);
        if (other == null || other.conn == null || other == me) {
            caroWaiting = me.name;
            sendScript(c, new Wire.Out().i(1).bool(true).str("Waiting for a caro partner"));
            return;
        }
        caroWaiting = null;
        Caro g = new Caro(other.name, me.name, ++caroCount);
        caroGames.put(g.id, g);
        for (int k = 0; k < 2; k++) {
            sendTo(g.players[k], 0, 0, new Wire.Out().i(34).str(g.id).i(8));
            sendTo(g.players[k], 1099, 25, new Wire.Out().str(g.id).i(2).str(g.players[0]).str(g.players[1]).bytes(g.board));
        }
        caroBoth(g, 1100, new Wire.Out().str(g.id).str(g.players[0]).i(30));
    }

    private void caroBoth(Caro g, int kind, Wire.Out o) {
        sendTo(g.players[0], kind, 25, o);
        sendTo(g.players[1], kind, 25, o);
    }

    private void caro(Account me, int kind, Wire.In in) throws IOException {
        Caro g = (Caro) caroGames.get(in.str());
        if (g == null || !g.players[g.turn].equals(me.name)) return;
        if (kind == 1101) {
            caroBoth(g, 1101, new Wire.Out().str(g.id).str(me.name));
        } else if (kind == 1098 || kind == 1113) {
            int column = in.i();
            int row = in.i();
            if (column < 0 || column > 19 || row < 0 || row > 19 || g.board[column * 20 + row] != 0) return;
            int stone = g.turn + 1;
            g.board[column * 20 + row] = (byte) stone;
            if (fiveInRow(g.board, column, row)) {
                caroBoth(g, 1113, new Wire.Out().str(g.id).i(column).i(row).i(stone).str(me.name));
                caroGames.remove(g.id);
                return;
            }
            caroBoth(g, 1098, new Wire.Out().str(g.id).i(column).i(row).i(stone));
        } else {
            return;
        }
        g.turn = 1 - g.turn;
        caroBoth(g, 1100, new Wire.Out().str(g.id).str(g.players[g.turn]).i(30));
    }

    static boolean fiveInRow(byte[] board, int column, int row) {
        int[][] dirs = {{1, 0}, {0, 1}, {1, 1}, {1, -1}};
        for (int d = 0; d < dirs.length; d++) {
            int n = 1;
            for (int sign = -1; sign <= 1; sign += 2) {
                int x = column + sign * dirs[d][0];
                int y = row + sign * dirs[d][1];
                while (x >= 0 && x < 20 && y >= 0 && y < 20 && board[x * 20 + y] == board[column * 20 + row]) {
                    n++;
                    x += sign * dirs[d][0];
                    y += sign * dirs[d][1];
                }
            }
            if (n >= 5) return true;
        }
        return false;
    }

    private void leaveCaro(String name) {
        if (name.equals(caroWaiting)) caroWaiting = null;
        Vector games = new Vector(caroGames.values());
        for (int k = 0; k < games.size(); k++) {
            Caro g = (Caro) games.elementAt(k);
            int i = g.players[0].equals(name) ? 0 : g.players[1].equals(name) ? 1 : -1;
            if (i < 0) continue;
            caroGames.remove(g.id);
            sendTo(g.players[1 - i], 0, 0, message(name + " left the caro game " + g.id).i(8));
        }
    }
}
