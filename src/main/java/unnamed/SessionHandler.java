/*
 * Handles what the program receives that no other handler reads: scripts (0/0), the login and
 * account answers (service 13), chat lines, files and notices (service 2) and the caro game
 * (service 25). register puts it and the other handlers (GamePacketHandler on 33,
 * FriendPacketHandler on 1002) on their services when the program starts, and makes it the
 * connection's listener, which shows connecting, failing and losing the connection on the screen.
 */
package unnamed;

import calrarel.CalraRel;

public final class SessionHandler extends CommandHandler {
    /**
     * One handler object shared by services 0, 2, 13 and 25 and also set as the connection
     * listener. It is null until register runs and again after staticSuperCleaningRoutine.
     */
    private static SessionHandler instance;

    static {
        CalraRel.classLoaded("SessionHandler");
    }

    public static void register() {
        // Each call creates a fresh instance. Services 33 and 1002 get the other handlers' shared
        // instances, not this one.
        instance = new SessionHandler();
        NetworkService.registerHandler(0, instance);
        NetworkService.registerHandler(2, instance);
        NetworkService.registerHandler(13, instance);
        NetworkService.registerHandler(25, instance);
        NetworkService.registerHandler(33, GamePacketHandler.getInstance());
        NetworkService.registerHandler(1002, FriendPacketHandler.getInstance());
        NetworkService.listener = instance;
    }

    public void onConnect() {
        // In this class the flag is set on connect and cleared in onDisconnect.
        NetworkService.notifyOnClose = true;
        Client.getInstance().showStatus(Strings.connectedText() + " " + NetworkService.host);
    }

    /**
     * The connection was lost: OK goes back to the start screen.
     */
    public void onDisconnect() {
        NetworkService.notifyOnClose = false;
        Client client = Client.getInstance();
        client.showDialog(Strings.connectionLostText(), null, null, new NetCommand(Strings.okLabel(), new ConnectionLostOkAction(client)));
    }

    /**
     * No connection could be made: OK goes back to the start screen.
     */
    public void onError() {
        Client client = Client.getInstance();
        // Clearing loginPending makes loggedIn return early, so a late login answer after this
        // failure is ignored.
        client.loginPending = false;
        client.setLoading(false);
        client.showDialog(Strings.connectFailedText(), null, null, new NetCommand(Strings.okLabel(), new ConnectFailedOkAction(client)));
    }

    /**
     * The kinds matched here are decoded in place. Every other kind, including the service 25 game
     * kinds, falls through to caro, which reads a game name first.
     */
    protected void handlePacket(Packet packet, int kind) {
        Client client = Client.getInstance();
        switch (kind) {
            case 0:
                // The whole buffer is handed to the script interpreter as bytes, with no further
                // decoding.
                ScriptInterpreter.runScript(packet.getBuffer().toByteArray());
                break;
            case 294:
                // Java evaluates arguments left to right, so the boolean is read before the
                // string, which matches their order in the packet.
                loggedIn(DataCodec.readBoolean(packet), DataCodec.readString(packet));
                break;
            case 118:
                // The leading boolean is read only to move past it. Its value changes nothing
                // shown, and kind 82 does the same.
                DataCodec.readBoolean(packet);
                client.showDialog(DataCodec.readString(packet), null, null, new NetCommand(Strings.okLabel(), new AccountReplyOkAction(client)));
                break;
            case 82:
                DataCodec.readBoolean(packet);
                client.showMessage(DataCodec.readString(packet));
                break;
            case 241:
            case 242:
                // Both kinds carry only the sender's name; invitation tells them apart by kind.
                invitation(kind, DataCodec.readString(packet));
                break;
            case 70: {
                String from = DataCodec.readString(packet);
                // The sender is read first, then the text. The tab found or opened for that sender
                // shows the line.
                tabOf(from).receive(from, DataCodec.readString(packet));
                break;
            }
            case 72: {
                String from = DataCodec.readString(packet);
                String fileName = DataCodec.readString(packet);
                // A file arrives as sender, file name, then the raw bytes, read in that order.
                tabOf(from).receiveFile(fileName, DataCodec.readBytes(packet));
                break;
            }
            case 27: {
                String from = DataCodec.readString(packet);
                // No text follows the name, so the tab shows the fixed sent notice.
                tabOf(from).receive(from, Strings.getSentText());
                break;
            }
            default:
                caro(packet, kind);
        }
    }

    /**
     * Loading always stops and the dialog always hides first. After that the method acts only if a
     * login is still pending, so a duplicate or late answer just clears the screen.
     */
    private static void loggedIn(boolean ok, String text) {
        Client client = Client.getInstance();
        client.setLoading(false);
        client.hideDialog();
        if (!client.loginPending) {
            return;
        }
        client.loginPending = false;
        // On failure, text is the message shown in the dialog; on success the same string is the
        // user's name.
        if (!ok) {
            if (client.loginScreen != null) {
                client.loginScreen.setConnected(false);
            }
            client.showDialog(text, null, null, new NetCommand(Strings.okLabel(), new LoginFailedOkAction(client)));
            return;
        }
        if (LoginForm.instance != null) {
            client.showScreen(LoginForm.instance);
        }
        // The name is stored in both nameText and nickname. caro compares player names against
        // nameText.
        MainMenu.nameText = text;
        Client.nickname = text;
        MainMenu menu = new MainMenu();
        // The new menu becomes the friend handler's target, the bookmark box and the root screen
        // before it is pushed. buildMenus runs last, once the menu is on screen.
        FriendPacketHandler.setHandler(menu);
        client.bookmarks = menu.menuBox;
        Client.rootScreen = menu;
        client.pushScreen(menu);
        MainMenu.buildMenus();
    }

    /**
     * The chat tab with the friend, opened behind the shown screen when there is none.
     */
    private static Browser2 tabOf(String name) {
        Browser2 tab = Client.getInstance().findTab(name);
        if (tab == null) {
            tab = new Browser2(name, false, false, null);
            Client.getInstance().addScreen(tab);
        }
        return tab;
    }

    /**
     * An invitation (241) or its refusal (242). A 241 from someone this user invited is their
     * yes; any other asks whether to take it.
     */
    private static void invitation(int kind, String from) {
        Browser2 tab = tabOf(from);
        // selectedName is set before any branch, so it holds the sender whichever message or
        // dialog follows.
        tab.selectedName = from;
        if (kind == 242) {
            tab.receive(from, Strings.declinedText().trim());
        } else if (Client.nameList.removeElement(from)) {
            tab.receive(from, Strings.acceptLabel());
        } else {
            tab.receive(from, Strings.invitedText().trim());
            // The dialog shows the name followed directly by the untrimmed invitedText, while the
            // tab line uses the trimmed form. Accept runs AcceptInviteAction on this tab, and the
            // third command runs LeaveRoomAction.
            Client.getInstance().showDialog(from + Strings.invitedText(), new NetCommand(Strings.acceptLabel(), new AcceptInviteAction(tab)), null,
                    new NetCommand(Strings.declineLabel(), new LeaveRoomAction(tab)));
        }
    }

    private static void caro(Packet packet, int kind) {
        // Every game packet begins with the game name. The board is found by title, for example
        // game "7" gives "Caro Game 7".
        String game = DataCodec.readString(packet);
        Screen screen = Client.getInstance().findScreen("Caro Game " + game);
        // If there is no such screen, or it is not a board, the rest of the packet is left unread.
        if (!(screen instanceof CaroGameScreen)) {
            return;
        }
        CaroGameScreen board = (CaroGameScreen) screen;
        switch (kind) {
            case 1099: {
                // The full state arrives as a count, that many names, then the board bytes.
                String[] names = new String[DataCodec.readInt(packet)];
                for (int i = 0; i < names.length; i++) {
                    names[i] = DataCodec.readString(packet);
                    if (names[i].equals(MainMenu.nameText)) {
                        // Stones are numbered from 1 by seat, so a user named in the second slot
                        // plays stone 2. myStone stays unchanged if the user's name is absent.
                        board.myStone = i + 1;
                    }
                }
                // The first-listed player is host. The length check stops an empty list from
                // indexing past the array.
                board.isHost = names.length > 0 && names[0].equals(MainMenu.nameText);
                board.setNames(names);
                board.loadBoard(DataCodec.readBytes(packet));
                break;
            }
            case 1100:
                board.currentPlayer = DataCodec.readString(packet);
                // The limit arrives in seconds and becomes an absolute clock time; for example, 30
                // gives now plus 30000 ms.
                board.deadline = System.currentTimeMillis() + 1000L * DataCodec.readInt(packet);
                break;
            case 1098:
            case 1113: {
                // Three ints are read in order and passed to setStone in that same order. Kind
                // 1113 carries the winner's name after them.
                board.setStone(DataCodec.readInt(packet), DataCodec.readInt(packet), DataCodec.readInt(packet));
                if (kind == 1113) {
                    String winner = DataCodec.readString(packet);
                    // After the winning move, the turn is cleared to an empty name and the
                    // deadline to 0, and the winner's name is shown with the win text.
                    board.currentPlayer = "";
                    board.deadline = 0L;
                    board.setMessage(winner + Strings.winsText());
                }
                break;
            }
            case 1101:
                board.setMessage(DataCodec.readString(packet) + Strings.timeoutText());
                break;
            default:
                break;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SessionHandler");
    }

    public static void staticSuperCleaningRoutine() {
        // Only the shared reference is dropped. Services and the listener set by register are not
        // touched here.
        instance = null;
    }
}
