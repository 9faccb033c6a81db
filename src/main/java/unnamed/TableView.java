/*
 * What the card game's packets (GamePacketHandler) report to the table screen.
 */
package unnamed;

/**
 * Each method takes the values of one event, already decoded: tables and players by name, cards as
 * byte arrays, sums of money as long values, and groups of players as separate arrays of names,
 * money and icons. Every method returns void, so the caller gets nothing back, and an
 * implementation can only act on what it shows.
 */
interface TableView {
    void refresh();

    void clear();

    void close();

    void loadTable(Slot[] slots);

    void showMove(int code, String table, String player, int pattern, byte[] cards, String next, boolean newRound);

    void dealCards(int code, String table, byte[] hand, String first, boolean lowestFirst, byte value);

    void showOrderWin(String name, int first, int second);

    void showFinish(int code, String table, int type, int count, String[] names, long[] won, long[] balances, int remaining, String[] remainingNames);

    void showJoin(String table, int count, String[] names, long[] balances, long stake, int[] icons);

    void showLeaveResult(String player, boolean ok);

    void showWatch(String name, long money);

    void showLeave(String player);

    void showLeaveRequest(String table, String player, String next, boolean newRound);

    void showIgnoreRequest(int code, String table, String player, String next, boolean newRound);

    void appendChat(String line);

    void setBetMoney(boolean accepted, long money);
}
