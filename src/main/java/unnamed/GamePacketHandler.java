/*
 * Decodes incoming game packets by numeric code and passes their fields to one shared TableView.
 * Along the way it keeps MenuScreen's current-table state up to date. Most cases drop a packet,
 * after reading it fully, unless its table name equals MenuScreen.saveName. A successful join
 * response (315) is what sets saveName. The view is static and must be set through setView before
 * any callback or packet arrives. getInstance lazily builds a single shared handler.
 */
package unnamed;

import calrarel.CalraRel;

public final class GamePacketHandler extends CommandHandler {
    /**
     * Shared by all instances and null until setView runs, and null again after
     * staticSuperCleaningRoutine. While it is null, the connection callbacks throw
     * NullPointerException, and the packet cases that use it end in the catch block.
     */
    private static TableView view;
    private static GamePacketHandler instance;

    public static void setView(final TableView view) {
        GamePacketHandler.view = view;
    }

    /**
     * Created on the first call and then reused. The class-load hooks and the cleaning routine set
     * it back to null, so the next call builds a new handler.
     */
    public static GamePacketHandler getInstance() {
        if (instance == null) {
            instance = new GamePacketHandler();
        }
        return instance;
    }

    /**
     * The connection callbacks go straight to the shared view: connect refreshes it, disconnect
     * clears it, and error closes it.
     */
    public final void onConnect() {
        GamePacketHandler.view.refresh();
    }

    public final void onDisconnect() {
        GamePacketHandler.view.clear();
    }

    public final void onError() {
        GamePacketHandler.view.close();
    }

    /**
     * Receives a packet together with its code n. Fields are read one after another in wire order,
     * so unused fields are still read and discarded to keep the later reads aligned. Reading even
     * one field too few or too many shifts every value after it.
     */
    @Override
    protected final void handlePacket(final Packet packet, final int n) {
        try {
            switch (n) {
                case 301: {
                    CalraRel.out.println("Receive BEAN: BT_TABLE_LIST_BEAN");
                    // A leading int is read and discarded so the next read gets the table id.
                    DataCodec.readInt(packet);
                    final int tableId = DataCodec.readInt(packet);
                    // The next int sets the slot count; zero gives loadTable an empty array. Every
                    // slot gets the same tableId and then reads name, seat, money and status in
                    // that order.
                    final Slot[] slots = new Slot[DataCodec.readInt(packet)];
                    for (int i = 0; i < slots.length; ++i) {
                        slots[i] = new Slot();
                        slots[i].tableId = tableId;
                        slots[i].name = DataCodec.readString(packet);
                        slots[i].seatNumber = DataCodec.readInt(packet);
                        slots[i].money = DataCodec.readLong(packet);
                        slots[i].status = DataCodec.readInt(packet);
                    }
                    // The table list is passed on without any saveName check.
                    GamePacketHandler.view.loadTable(slots);
                    break;
                }
                case 309: {
                    CalraRel.out.println("Receive BEAN: BT_MOVE_BEAN");
                    final int code = DataCodec.readInt(packet);
                    final String tableName = DataCodec.readString(packet);
                    final String userName = DataCodec.readString(packet);
                    final int value = DataCodec.readInt(packet);
                    final byte[] bytes = DataCodec.readBytes(packet);
                    final String nextName = DataCodec.readString(packet);
                    final boolean flag = DataCodec.readBoolean(packet);
                    // The move reaches the view only when it is for the table stored in
                    // MenuScreen.saveName; otherwise the fully read packet is dropped.
                    if (MenuScreen.getInstance().saveName.equals(tableName)) {
                        GamePacketHandler.view.showMove(code, tableName, userName, value, bytes, nextName, flag);
                        break;
                    }
                    break;
                }
                case 313: {
                    CalraRel.out.println("Receive BEAN: BT_DEAL_CARD_BEAN");
                    final int code = DataCodec.readInt(packet);
                    final String tableName = DataCodec.readString(packet);
                    // A string field between the table name and the cards is skipped.
                    DataCodec.readString(packet);
                    final byte[] cards = DataCodec.readBytes(packet);
                    final String nextName = DataCodec.readString(packet);
                    final boolean flag = DataCodec.readBoolean(packet);
                    // The value is read as an int and then narrowed to a byte, keeping only the
                    // low 8 bits. For example, 300 becomes 44.
                    final byte value = (byte)DataCodec.readInt(packet);
                    if (MenuScreen.getInstance().saveName.equals(tableName)) {
                        // The saved flag is set only for the current table, and it is set before
                        // the cards are dealt.
                        MenuScreen.getInstance().saved = true;
                        GamePacketHandler.view.dealCards(code, tableName, cards, nextName, flag, value);
                        break;
                    }
                    break;
                }
                case 307: {
                    CalraRel.out.println("Receive BEAN:BT_ORDER_WIN_BEAN");
                    final String name = DataCodec.readString(packet);
                    final int first = DataCodec.readInt(packet);
                    final int second = DataCodec.readInt(packet);
                    // The order-win result is forwarded without checking saveName.
                    GamePacketHandler.view.showOrderWin(name, first, second);
                    break;
                }
                case 311: {
                    CalraRel.out.println("Receive BEAN: BT_FINISH_BEAN");
                    final int code = DataCodec.readInt(packet);
                    final String tableName = DataCodec.readString(packet);
                    final int value = DataCodec.readInt(packet);
                    final int count = DataCodec.readInt(packet);
                    // Each array has four slots, but count comes from the packet. A count of 2
                    // fills indices 0 and 1 and leaves the rest null or 0. A count above 4 throws
                    // ArrayIndexOutOfBoundsException, which the catch below prints.
                    final String[] names = new String[4];
                    final long[] firstAmounts = new long[4];
                    final long[] secondAmounts = new long[4];
                    for (int j = 0; j < count; ++j) {
                        names[j] = DataCodec.readString(packet);
                        firstAmounts[j] = DataCodec.readLong(packet);
                        secondAmounts[j] = DataCodec.readLong(packet);
                    }
                    // A second counted list of names follows, with the same four-slot arrays.
                    final int extraCount = DataCodec.readInt(packet);
                    final String[] extraNames = new String[4];
                    for (int k = 0; k < extraCount; ++k) {
                        extraNames[k] = DataCodec.readString(packet);
                    }
                    if (MenuScreen.getInstance().saveName.equals(tableName)) {
                        // The arrays are passed whole along with their counts, so only the first
                        // count entries hold packet data.
                        GamePacketHandler.view.showFinish(code, tableName, value, count, names, firstAmounts, secondAmounts, extraCount, extraNames);
                        break;
                    }
                    break;
                }
                case 315: {
                    CalraRel.out.println("Receive BEAN: BT_RESPOND_JOIN_TABLE_BEAN");
                    final boolean joined = DataCodec.readBoolean(packet);
                    final String tableName = DataCodec.readString(packet);
                    final long money = DataCodec.readLong(packet);
                    final int count = DataCodec.readInt(packet);
                    // These arrays are sized exactly by count, so any non-negative count fits.
                    final String[] names = new String[count];
                    final long[] amounts = new long[count];
                    final int[] seats = new int[count];
                    for (int l = 0; l < count; ++l) {
                        names[l] = DataCodec.readString(packet);
                        amounts[l] = DataCodec.readLong(packet);
                        seats[l] = DataCodec.readInt(packet);
                        // -1 is kept unchanged. Any other seat is narrowed to a signed 16-bit
                        // value, so 65537 becomes 1 and 65535 becomes -1.
                        if (seats[l] != -1) {
                            seats[l] = (short)seats[l];
                        }
                    }
                    // A join is accepted when its name matches MenuScreen.title, or when
                    // MenuScreen.busy is set. In the busy case the incoming name is adopted as the
                    // title and busy is cleared before the join is shown.
                    if (joined && (tableName.equals(MenuScreen.getInstance().title) || MenuScreen.getInstance().busy)) {
                        if (MenuScreen.getInstance().busy) {
                            MenuScreen.getInstance().title = tableName;
                            MenuScreen.getInstance().busy = false;
                        }
                        // saveName is recorded here, and later cases compare incoming table names
                        // against it; the money goes into elapsed.
                        MenuScreen.getInstance().saveName = tableName;
                        MenuScreen.getInstance().elapsed = money;
                        GamePacketHandler.view.showJoin(tableName, count, names, amounts, money, seats);
                        break;
                    }
                    // Any joined response that reaches this line failed the check above. That
                    // means its title did not match and busy was false, so this test is true
                    // whenever joined is true. Such joins are only logged and dropped.
                    if (joined && !tableName.equals(MenuScreen.getInstance().title) & !MenuScreen.getInstance().busy) {
                        CalraRel.out.println("HACKKKKKKKKKKKKKKKKKKKKKKKKKK");
                        break;
                    }
                    // Only a refused join reaches this point. The current table is cleared, and a
                    // dialog shows Strings.cancelLabel() with a single OK command whose action is
                    // a ConnectionHelper built on this handler.
                    MenuScreen.getInstance().saveName = "";
                    final NetCommand occupied = new NetCommand(Strings.okLabel(), new ConnectionHelper(this));
                    Client.getInstance().showDialog(Strings.cancelLabel(), null, null, occupied);
                    break;
                }
                case 316: {
                    CalraRel.out.println("Receive BEAN: BT_RESPOND_LEAVE_BEAN");
                    final String tableName = DataCodec.readString(packet);
                    final String name = DataCodec.readString(packet);
                    final boolean flag = DataCodec.readBoolean(packet);
                    if (MenuScreen.getInstance().saveName.equals(tableName)) {
                        // The leave result reaches the view only for the current table.
                        GamePacketHandler.view.showLeaveResult(name, flag);
                        break;
                    }
                    break;
                }
                case 314: {
                    CalraRel.out.println("Receive BEAN: BT_WATCH_ACCOUNT");
                    final String name = DataCodec.readString(packet);
                    final long money = DataCodec.readLong(packet);
                    // The watched account's name and money are forwarded without a table check.
                    GamePacketHandler.view.showWatch(name, money);
                    break;
                }
                case 310: {
                    CalraRel.out.println("Receive BEAN: BT_LEAVE_TABLE_BEAN");
                    final String tableName = DataCodec.readString(packet);
                    final String name = DataCodec.readString(packet);
                    // The boolean decides the rest of the layout. False ends the packet after the
                    // name and shows a plain leave. True is followed by another string and a
                    // boolean, which form a leave request.
                    if (!DataCodec.readBoolean(packet)) {
                        if (MenuScreen.getInstance().saveName.equals(tableName)) {
                            GamePacketHandler.view.showLeave(name);
                            break;
                        }
                        break;
                    }
                    else {
                        final String other = DataCodec.readString(packet);
                        final boolean flag = DataCodec.readBoolean(packet);
                        if (MenuScreen.getInstance().saveName.equals(tableName)) {
                            GamePacketHandler.view.showLeaveRequest(tableName, name, other, flag);
                            break;
                        }
                        break;
                    }
                }
                case 304: {
                    CalraRel.out.println("Receive BEAN: BT_IGNORE_BEAN");
                    final int code = DataCodec.readInt(packet);
                    final String tableName = DataCodec.readString(packet);
                    final String name = DataCodec.readString(packet);
                    final String other = DataCodec.readString(packet);
                    final boolean flag = DataCodec.readBoolean(packet);
                    if (MenuScreen.getInstance().saveName.equals(tableName)) {
                        // The ignore request is shown only for the current table; every field is
                        // read first either way.
                        GamePacketHandler.view.showIgnoreRequest(code, tableName, name, other, flag);
                        break;
                    }
                    break;
                }
                case 308: {
                    CalraRel.out.println("Receive BEAN: BT_CHAT_BEAN");
                    final String tableName = DataCodec.readString(packet);
                    final String sender = DataCodec.readString(packet);
                    final String text = DataCodec.readString(packet);
                    // Builds "sender: text"; for example, sender p1 and text hi give "p1: hi".
                    final StringBuffer sb = new StringBuffer(String.valueOf(sender));
                    final String message = sb.append(": ").append(text).toString();
                    if (MenuScreen.getInstance().saveName.equals(tableName)) {
                        GamePacketHandler.view.appendChat(message);
                        break;
                    }
                    break;
                }
                case 312: {
                    CalraRel.out.println("Receive BEAN: BT_RESPOND_SET_BET_MONEY");
                    // A leading int is read and discarded before the table name.
                    DataCodec.readInt(packet);
                    final String tableName = DataCodec.readString(packet);
                    final boolean accepted = DataCodec.readBoolean(packet);
                    final long money = DataCodec.readLong(packet);
                    if (MenuScreen.getInstance().saveName.equals(tableName)) {
                        GamePacketHandler.view.setBetMoney(accepted, money);
                        break;
                    }
                    break;
                }
                // Codes with no case return at once, without reading anything from the packet.
                default:
                    return;
            }
        }
        catch (Exception e) {
            final Exception ex = e;
            // Any exception from decoding or from the view is printed here and not rethrown, so
            // one bad packet ends only its own handling.
            e.printStackTrace();
        }
    }

    /**
     * Repeats the class-load report and clears the shared handler, but leaves the view set.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lp");
        GamePacketHandler.instance = null;
    }

    /**
     * Drops both the view and the handler. setView must be called again before any callback or
     * packet that uses the view.
     */
    public static void staticSuperCleaningRoutine() {
        GamePacketHandler.view = null;
        GamePacketHandler.instance = null;
    }

    private static void classLoaded() {
        CalraRel.classLoaded("lp");
        // Loading the class also starts with no shared handler.
        GamePacketHandler.instance = null;
    }

    static {
        classLoaded();
    }
}
