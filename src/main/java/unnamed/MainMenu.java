/*
 * Builds the main list screen and the forms and dialogs its menu commands open. The constructor
 * lays out a full-area list (menuBox) and a hidden filter field, then fills two command vectors
 * whose actions call back into the show methods here. Each show method builds a Screen or
 * InputScreen, hands the fields it needs to an action object, pushes the screen on Client and
 * refreshes. handleKeys keeps the filter field and the list in step while the user types. Static
 * fields such as pageText, friendText and rankValue are shared with other classes and read when
 * forms open.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class MainMenu extends Screen implements FriendListView {
    /**
     * This class only ever sets this to null: in the static block and in both static routines.
     */
    public static int[] indexMap;
    /**
     * The list the screen is built around. Forms read its selected name, selected entry or group
     * names when they open, and handleKeys forwards keys and filter text to it.
     */
    public FriendListBox menuBox;
    public static String nameText = null;
    /**
     * Prefills the dialog opened by showMessageForm.
     */
    public static String pageText = null;
    public static String serverText = null;
    /**
     * showRankForm selects the first option only when this is 1. Any other value, including the
     * default 0, selects the second option.
     */
    public static int rankValue = 0;
    /**
     * Prefills the text field of showRankForm.
     */
    public static String friendText = null;
    /**
     * Set by the constructor from the stored "onrank" setting.
     */
    public static boolean onRank = false;
    public static String statusText = null;
    public static int countValue = 0;
    /**
     * Options commands wrapped by friendList. Each entry is a NetCommand whose action calls back
     * into this screen.
     */
    private Vector friendCommands;
    /**
     * Main commands wrapped by mainList, including two entries that carry nested lists.
     */
    private Vector mainCommands;
    public Callback friendList;
    public Callback mainList;
    /**
     * True exactly while chatInput is one of the screen's items. handleKeys sets and clears it
     * together with addItem and removeItem.
     */
    private boolean inChat;
    /**
     * Borderless one-line field placed over the bottom of the list while a filter is typed.
     */
    private final Menu chatInput;

    static {
        // Reports the class as loaded to CalraRel. staticClinitSuperClone repeats this block.
        CalraRel.classLoaded("hm");
        indexMap = null;
    }

    /**
     * Opens a confirmation dialog for removing the selected name. Nothing opens when the selection
     * is no friend's entry.
     */
    public final void showRemoveFriend() {
        String text = this.menuBox.getSelectedEntry().label;
        if (text.equals(Strings.noEntryText())) {
            return;
        }
        // The prompt wraps the name in double quotes. For example, a selection "abc" yields the
        // remove prompt followed by "abc" in quotes.
        InputScreen dialog = new InputScreen(Strings.removeFriendTitle(), new StringBuffer().append(Strings.removeFriendPrompt()).append("\"").append(text).append("\"").toString());
        // The name captured before the dialog opens is shown in the field and also handed to the
        // confirm action. A later change of selection therefore does not change the name the
        // action was given.
        dialog.inputField.setText(text);
        dialog.setLeftCommand(new RemoveFriendConfirmAction(this, dialog, text));
        Client.getInstance().pushScreen(dialog);
        Client.getInstance().refresh();
    }

    /**
     * Opens an empty input dialog. Its confirm action receives the dialog itself rather than a
     * captured string.
     */
    public final void showAddFriend() {
        InputScreen dialog = new InputScreen(Strings.addFriendTitle(), Strings.addFriendPrompt());
        dialog.setLeftCommand(new AddFriendConfirmAction(this, dialog));
        Client.getInstance().pushScreen(dialog);
        Client.getInstance().refresh();
    }

    /**
     * One-field search form. The field starts empty and takes at most 100 characters, and OK hands
     * the field and the screen to SearchAction.
     */
    public final void showSearchForm() {
        Screen screen = new Screen();
        screen.title = Strings.searchTitle();

        // Form width is the screen width less 30, raised to at least 100 and replaced by 180 once
        // it is above 150. For example, 176 gives 146 and x = 15; 240 gives 210, then 180 and x =
        // 30; 120 gives 90, then 100 and x = 10. Every form below uses the same rule.
        int width = SoundPlayer.screenWidth - 30;
        if (width > 150) {
            width = 180;
        }
        if (width < 100) {
            width = 100;
        }
        // Shifting right by one halves the leftover width, so the form is centred horizontally.
        int x = (SoundPlayer.screenWidth - width) >> 1;
        int y = 10;

        BaseItem label = new TextItem(Strings.searchPrompt(), x, y, Client.fontHeight);
        // Items stack downward: y grows by each item's height plus a small gap.
        y += label.height + 1;

        Menu field = new Menu();
        field.setBounds(x, y, width, Client.fontHeight + 6);
        field.setMaxLength(100);
        field.setText("");

        screen.addItem(label);
        screen.addItem(field);
        screen.focus(field);

        // Both commands receive the screen, so their actions can act on this form rather than on
        // whatever is on top.
        screen.primaryCommand = new NetCommand(Strings.okLabel(), new SearchAction(this, field, screen));
        screen.leftCommand = new NetCommand(Strings.cancelLabel(), new SeatReleaseAction(this, screen));

        Client.getInstance().pushScreen(screen);
        Client.getInstance().refresh();
    }

    /**
     * Brings the friends screen forward. An existing active screen is simply pushed again.
     * Otherwise sounds stop, a status message shows, the screen is created on first use and marked
     * active, and then it is pushed.
     */
    public static void toggleFriendsMode() {
        // The null check must come first, because the second test reads state from the screen.
        if (Client.getInstance().friendsScreen != null && Client.getInstance().friendsScreen.state.active) {
            Client.getInstance().pushScreen(Client.getInstance().friendsScreen);
            Client.getInstance().setCurrentScreen(Client.getInstance().friendsScreen);
        } else {
            SoundPlayer.stopAll();
            ConnectionHelper.showStatus(Strings.friendsStatusText());
            if (Client.getInstance().friendsScreen == null) {
                Client.getInstance().friendsScreen = new FriendScreen();
            }
            // Active is set before the push, so a later call takes the first branch and reuses
            // this screen without repeating the status message.
            Client.getInstance().friendsScreen.state.active = true;
            Client.getInstance().pushScreen(Client.getInstance().friendsScreen);
            Client.getInstance().setCurrentScreen(Client.getInstance().friendsScreen);
        }
    }

    /**
     * Form with a name field prefilled from label, a group field and a group choice. OK passes
     * both fields to SaveEntryAction, and cancel runs ReturnToScreenAction.
     */
    public final void showNameForm(String label) {
        // The screen below the form is recorded while getCurrentScreen still returns it, which is
        // before the form is pushed.
        Client.returnScreen = Client.getInstance().getCurrentScreen();

        Screen screen = new Screen();
        screen.title = Strings.nameFormTitle();

        int width = SoundPlayer.screenWidth - 30;
        if (width > 150) {
            width = 180;
        }
        if (width < 100) {
            width = 100;
        }
        int x = (SoundPlayer.screenWidth - width) >> 1;
        int y = 10;

        BaseItem label1 = new TextItem(Strings.nameFormPrompt(), x, y, Client.fontHeight);
        y += label1.height + 1;

        Menu field1 = new Menu();
        field1.setBounds(x, y, width, Client.fontHeight + 6);
        field1.setText(label);
        y += field1.height + 5;

        BaseItem label2 = new TextItem(Strings.groupPrompt(), x, y, Client.fontHeight);
        y += label2.height + 1;

        Menu field2 = new Menu();
        field2.setBounds(x, y, width, Client.fontHeight + 6);
        // candidate is the raw selection. The group field falls back to "Friends" when the
        // selection is empty or the placeholder, but the choice below still tries to select the
        // raw value.
        String candidate = this.menuBox.getSelectedName();
        field2.setText(candidate);
        if (field2.getText().equals("") || field2.getText().equals(Strings.placeholderText())) {
            field2.setText("Friends");
        }

        y += field2.height + 5;

        BaseItem label3 = new TextItem(Strings.groupChoicePrompt(), x, y, Client.fontHeight);
        y += label3.height + 1;

        Choice choice = new Choice(this.menuBox.getGroupNames(), x, y, width, Client.fontHeight + 6);
        choice.select(candidate);
        // Changing the choice runs SelectFriendAction with the group field and the choice.
        choice.changeAction = new SelectFriendAction(this, field2, choice);

        screen.addItem(label1);
        screen.addItem(field1);
        screen.addItem(label2);
        screen.addItem(field2);
        screen.addItem(label3);
        screen.addItem(choice);
        screen.focus(field1);

        screen.primaryCommand = new NetCommand(Strings.okLabel(), new SaveEntryAction(this, field1, field2, screen));
        screen.leftCommand = new NetCommand(Strings.cancelLabel(), new ReturnToScreenAction(this, screen));

        Client.getInstance().pushScreen(screen);
        Client.getInstance().refresh();
    }

    /**
     * Request form with an empty text field and a group choice preselected from the list
     * selection. OK runs SendMessageAction, and the left soft key opens a small options list
     * instead of cancelling directly.
     */
    public final void showFriendRequest() {
        Screen screen = new Screen();
        screen.title = Strings.friendRequestTitle();

        int width = SoundPlayer.screenWidth - 30;
        if (width > 150) {
            width = 180;
        }
        if (width < 100) {
            width = 100;
        }
        int x = (SoundPlayer.screenWidth - width) >> 1;
        int y = 10;

        BaseItem label1 = new TextItem(Strings.friendRequestPrompt(), x, y, Client.fontHeight);
        y += label1.height + 5;

        Menu field = new Menu();
        field.setBounds(x, y, width, Client.fontHeight + 6);
        y += field.height + 5;

        BaseItem label2 = new TextItem(Strings.friendRequestGroupPrompt(), x, y, Client.fontHeight);
        y += label2.height + 1;

        Choice choice = new Choice(this.menuBox.getGroupNames(), x, y, width, Client.fontHeight + 6);
        choice.select(this.menuBox.getSelectedName());

        screen.addItem(label1);
        screen.addItem(field);
        screen.addItem(label2);
        screen.addItem(choice);
        screen.focus(field);

        screen.primaryCommand = new NetCommand(Strings.okLabel(), new SendMessageAction(this, field, choice, screen));

        // The options list holds two entries: apply, given the field, and cancel, given this
        // screen. ShowListAction opens it.
        Vector sub = new Vector();
        sub.addElement(new NetCommand(Strings.applyLabel(), new ApplyTextAction(this, field)));
        sub.addElement(new NetCommand(Strings.cancelLabel(), new SeatReleaseAction(this, screen)));

        Callback subMenu = new Callback(sub);
        screen.leftCommand = new NetCommand(Strings.optionsLabel(), new ShowOptionsAction(this, subMenu));

        Client.getInstance().pushScreen(screen);
        Client.getInstance().refresh();
    }

    public final void showSettingsForm() {
        // The selected entry's label is used both in the form header and by the save action. A
        // selection labelled noEntryText opens nothing.
        String server = this.menuBox.getSelectedEntry().label;
        if (server.equals(Strings.noEntryText())) {
            return;
        }

        Screen screen = new Screen();
        screen.title = Strings.settingsTitle();

        int width = SoundPlayer.screenWidth - 30;
        if (width > 150) {
            width = 180;
        }
        if (width < 100) {
            width = 100;
        }
        int x = (SoundPlayer.screenWidth - width) >> 1;
        int y = 10;

        BaseItem label1 = new TextItem(new StringBuffer().append(Strings.settingsPrefix()).append(server).toString(), x, y, Client.fontHeight);
        y += label1.height + 5;

        BaseItem label2 = new TextItem(Strings.groupPrompt(), x, y, Client.fontHeight);
        y += label2.height + 1;

        Menu field = new Menu();
        field.setBounds(x, y, width, Client.fontHeight + 6);
        // current keeps the group as it was when the form opened. It falls back to "Friends" in
        // the field the same way as in showNameForm.
        String current = this.menuBox.getSelectedName();
        field.setText(current);
        if (field.getText().equals("") || field.getText().equals(Strings.placeholderText())) {
            field.setText("Friends");
        }

        y += field.height + 5;

        BaseItem label3 = new TextItem(Strings.groupChoicePrompt(), x, y, Client.fontHeight);
        y += label3.height + 1;

        Choice choice = new Choice(this.menuBox.getGroupNames(), x, y, width, Client.fontHeight + 6);
        choice.select(current);
        choice.changeAction = new SelectFriendAction(this, field, choice);

        screen.addItem(label1);
        screen.addItem(label2);
        screen.addItem(field);
        screen.addItem(label3);
        screen.addItem(choice);
        screen.focus(field);

        // SaveFriendAction gets the editable field together with the group and label captured when
        // the form opened.
        screen.primaryCommand = new NetCommand(Strings.okLabel(), new SaveFriendAction(this, field, screen, current, server));
        screen.leftCommand = new NetCommand(Strings.cancelLabel(), new SeatReleaseAction(this, screen));

        Client.getInstance().pushScreen(screen);
        Client.getInstance().refresh();
    }

    /**
     * Rank form with a text field and a two-option choice. OK passes both to SaveRankAction.
     */
    public final void showRankForm() {
        Screen screen = new Screen();
        screen.title = Strings.rankTitle();

        int width = SoundPlayer.screenWidth - 30;
        if (width > 150) {
            width = 180;
        }
        if (width < 100) {
            width = 100;
        }
        int x = (SoundPlayer.screenWidth - width) >> 1;
        int y = 10;

        BaseItem label1 = new TextItem(Strings.rankPrompt(), x, y, Client.fontHeight);
        y += label1.height + 1;

        Menu field = new Menu();
        field.setBounds(x, y, width, Client.fontHeight + 6);
        // Takes up to 255 characters and is prefilled from the static friendText.
        field.setMaxLength(255);
        field.setText(friendText);
        y += field.height + 10;

        BaseItem label2 = new TextItem(Strings.rankTitle(), x, y, Client.fontHeight);
        y += label2.height + 1;

        Choice choice = new Choice(new String[]{Strings.firstRankOption(), Strings.secondRankOption()}, x, y, width, Client.fontHeight + 6);
        // For example, rankValue 1 gives index 0, while 0 or 2 both give index 1.
        choice.selectedIndex = (rankValue == 1) ? 0 : 1;
        // SelectRankAction is given only this screen, not the choice.
        choice.changeAction = new SelectRankAction(this);

        screen.addItem(label1);
        screen.addItem(field);
        screen.addItem(label2);
        screen.addItem(choice);
        screen.focus(field);

        screen.primaryCommand = new NetCommand(Strings.okLabel(), new SaveRankAction(this, field, choice, screen));
        screen.leftCommand = new NetCommand(Strings.cancelLabel(), new SeatReleaseAction(this, screen));

        Client.getInstance().pushScreen(screen);
        Client.getInstance().refresh();
    }

    /**
     * Three-field form, each field set to input mode 2. OK passes all three fields to
     * SaveInfoAction, and cancel runs SeatReleaseAction.
     */
    protected final void showInfoForm() {
        Screen screen = new Screen();
        screen.title = Strings.infoTitle();

        int width = SoundPlayer.screenWidth - 30;
        if (width > 150) {
            width = 180;
        }
        if (width < 100) {
            width = 100;
        }
        int x = (SoundPlayer.screenWidth - width) >> 1;
        int y = 10;

        BaseItem label1 = new TextItem(Strings.infoFirstPrompt(), x, y, Client.fontHeight);
        y += label1.height + 1;

        Menu field1 = new Menu();
        field1.setInputMode(2);
        field1.setBounds(x, y, width, Client.fontHeight + 6);
        y += field1.height + 6;

        BaseItem label2 = new TextItem(Strings.infoSecondPrompt(), x, y, Client.fontHeight);
        y += label2.height + 1;

        Menu field2 = new Menu();
        field2.setInputMode(2);
        field2.setBounds(x, y, width, Client.fontHeight + 6);
        y += field2.height + 6;

        TextItem label3 = new TextItem(Strings.infoThirdPrompt(), x, y, Client.fontHeight);
        y += label2.height + 1;

        Menu field3 = new Menu();
        field3.setInputMode(2);
        field3.setBounds(x, y, width, Client.fontHeight + 6);

        screen.addItem(label1);
        screen.addItem(field1);
        screen.addItem(label2);
        screen.addItem(field2);
        screen.addItem(label3);
        screen.addItem(field3);
        screen.focus(field1);

        screen.primaryCommand = new NetCommand(Strings.okLabel(), new SaveInfoAction(this, field1, field2, field3, screen));
        screen.leftCommand = new NetCommand(Strings.cancelLabel(), new SeatReleaseAction(this, screen));

        Client.getInstance().pushScreen(screen);
        Client.getInstance().refresh();
    }

    /**
     * One-field dialog that uses the same string as title and prompt and is prefilled from
     * pageText. Confirming runs NameChangeAction with the dialog.
     */
    protected final void showMessageForm() {
        InputScreen dialog = new InputScreen(Strings.messageTitle(), Strings.messageTitle());
        dialog.inputField.setText(pageText);
        dialog.setLeftCommand(new NameChangeAction(this, dialog));
        Client.getInstance().pushScreen(dialog);
        Client.getInstance().refresh();
    }

    public MainMenu() {
        // A missing setting counts as on: onRank is true when nothing is stored or the first
        // stored byte is 1, and false for any other first byte.
        byte[] flag = ViTalk.loadSetting("onrank");
        boolean flagged = false;
        if (flag == null || flag[0] == 1) {
            flagged = true;
        }
        MainMenu.onRank = flagged;

        this.scrollable = true;
        this.title = Strings.mainTitle();

        this.chatInput = new Menu();
        this.chatInput.bordered = false;
        // Sits just above the soft key bar. For example, areaHeight 200, bar 20 and font 14 give y
        // 155 and height 20, ending at 175, five pixels above the bar at 180.
        this.chatInput.setBounds(0, Screen.screenHeight - Client.softKeyHeight - Client.fontHeight - 11, Screen.screenWidth - 6, Client.fontHeight + 6);

        // The list fills the area inside a one-pixel inset, down to the soft key bar.
        this.menuBox = new FriendListBox(1, 1, Screen.screenWidth - 3, Screen.screenHeight - 3 - Client.softKeyHeight, true);
        this.menuBox.drawBorder = false;

        addItem(this.menuBox);
        // The list keeps focus until handleKeys adds the filter field.
        focus(this.menuBox);

        this.mainCommands = new Vector();
        this.friendCommands = new Vector();

        this.friendCommands.addElement(new NetCommand(Strings.removeFriendLabel(), new ShowRemoveFriendAction(this)));
        this.friendCommands.addElement(new NetCommand(Strings.nameFormLabel(), new ClearNameAction(this)));
        this.friendCommands.addElement(new NetCommand(Strings.rankFormLabel(), new ShowLobbyAction(this)));
        this.friendCommands.addElement(new NetCommand(Strings.friendFormLabel(), new ScriptInterpreter(this)));
        this.friendCommands.addElement(new NetCommand(Strings.exitFriendsLabel(), new ExitFriendsAction(this)));

        this.mainCommands.addElement(new NetCommand(Strings.clearNameLabel(), new ClearNameAction(this)));
        this.mainCommands.addElement(new NetCommand(Strings.rankTitle(), new ShowLobbyAction(this)));
        this.mainCommands.addElement(new NetCommand(Strings.sendFriendLabel(), new SendFriendAction(this)));
        this.mainCommands.addElement(new NetCommand(Strings.showRankLabel(), new ShowRankAction(this)));

        Vector sub = new Vector();
        sub.addElement(new NetCommand(Strings.messageTitle(), new ShowChatAction(this)));
        sub.addElement(new NetCommand(Strings.infoTitle(), new ShowInfoAction(this)));
        // An entry with a null action and a subMenu leads to a nested list instead of running an
        // action.
        NetCommand entry = new NetCommand(Strings.chatMenuLabel(), null);
        entry.callback = new Callback(sub);
        this.mainCommands.addElement(entry);

        // A fresh Vector is used, so the first nested list keeps its own two entries.
        sub = new Vector();
        sub.addElement(new NetCommand(Strings.messageLabel(), new ShowChatAction(this)));
        sub.addElement(new NetCommand(Strings.searchLabel(), new ShowSearchAction(this)));
        sub.addElement(new NetCommand(Strings.addFriendLabel(), new ShowAddFriendAction(this)));
        sub.addElement(new NetCommand(Strings.friendRequestLabel(), new ShowFriendRequestAction(this)));
        sub.addElement(new NetCommand(Strings.settingsTitle(), new ShowSettingsFormAction(this)));
        entry = new NetCommand(Strings.friendsMenuLabel(), null);
        entry.callback = new Callback(sub);
        this.mainCommands.addElement(entry);

        this.friendList = new Callback(this.friendCommands);
        // The left soft key runs ShowFriendsListAction, and the right soft key runs
        // FriendRequestTask.
        this.leftCommand = new NetCommand(Strings.optionsLabel(), new ShowFriendsListAction(this));
        this.mainList = new Callback(this.mainCommands);
        this.rightCommand = new NetCommand(Strings.requestsLabel(), new FriendRequestTask(this));
    }

    /**
     * Queues a request through NetworkService.send, then shows a progress message with the loading
     * text.
     */
    public static void buildMenus() {
        NetworkService.send(new Packet(63, 2));
        Client.getInstance().showProgress(Strings.loadingText());
    }

    /**
     * Empties the list and drops both items and selection. A null items vector is tolerated, and
     * afterwards items is null rather than an empty vector.
     */
    public final void clearFriends() {
        if (this.menuBox.items != null) {
            this.menuBox.items.removeAllElements();
        }
        this.menuBox.items = null;
        this.menuBox.selectedItem = null;
    }

    /**
     * Drives the inline filter. The first key above space adds and focuses chatInput, the keys are
     * then handled normally, and afterwards the list is filtered again when the text changed, or
     * the field is removed once it is empty. Always returns true.
     */
    public final boolean handleKeys(boolean[] pressed, boolean[] released, int[] keys) {
        // Star and pound go to the chat tabs and pages open beside the list.
        if (Client.getInstance().switchScreen(pressed)) {
            return true;
        }
        // a printable key opens the inline filter field
        if (keys[0] > 32 && !this.inChat) {
            // Clearing the field first makes buffered read "" on this call, so the first character
            // counts as a change and triggers filtering.
            this.chatInput.setText("");
            this.addItem(this.chatInput);
            this.focus(this.chatInput);
            this.inChat = true;
        }

        String buffered = "";
        if (this.inChat) {
            // While filtering, the keys at indexes 12, 13 and 16 go to the list instead. Their
            // pressed flag is cleared before super.handleKeys sees the array. At most one of them
            // is forwarded per call.
            if (pressed[12]) {
                pressed[12] = false;
                this.menuBox.handleKey(12);
            } else if (pressed[13]) {
                pressed[13] = false;
                this.menuBox.handleKey(13);
            } else if (pressed[16]) {
                pressed[16] = false;
                this.menuBox.handleKey(16);
            }

            // The text as it stood before this call's keys, compared after super.handleKeys to
            // detect a change.
            buffered = this.chatInput.getText();
        }

        super.handleKeys(pressed, released, keys);

        // cleared holds the state from before the empty check, so a field that just became empty
        // still has its empty text applied. For example, deleting "a" removes the field and then
        // calls applyFilter with "".
        boolean cleared = this.inChat;
        if (cleared) {
            if (this.chatInput.getText().equals("")) {
                this.focus(this.menuBox);
                this.removeItem(this.chatInput);
                this.inChat = false;
            }

            if (!this.chatInput.getText().equals(buffered)) {
                this.menuBox.applyFilter(this.chatInput.getText());
            }
        }

        return true;
    }

    /**
     * Sends through the chat session held by Client.
     */
    static void sendChat(MainMenu menu) {
        Client.getInstance().chatSession.send();
    }

    /**
     * The friend groups the server sent: kept as the client's friends and shown, in the friend
     * list and in the login screen's list.
     */
    public final void showFriends(FriendGroups groups, int total) {
        Client.getInstance().friends = groups;
        Client.getInstance().setLoading(false);
        this.menuBox.setGroups(groups);
        Client.getInstance().history.setGroups(groups);
    }

    /**
     * A friend added (1010): into the group named, with presence and status text.
     */
    public final void addEntry(String name, int presence, String group, String statusText, int extra) {
        Contact entry = new Contact(name, "", 8, "", new int[0], 0, 0);
        entry.presence = (byte) presence;
        entry.statusText = statusText;
        Client.getInstance().friends.putItem(group, entry);
        this.menuBox.setGroups(Client.getInstance().friends);
    }

    public final void removeEntry(String name) {
        Client.getInstance().friends.removeField(name);
        this.menuBox.refresh();
    }

    public final void removeFriend(String name) {
        removeEntry(name);
    }

    public final void showError(String text) {
        Client.getInstance().showMessage(text);
    }

    /**
     * The players found: shown on the players screen.
     */
    public final void setPlayers(Vector players) {
        toggleFriendsMode();
        Client.getInstance().setLoading(false);
        Client.getInstance().friendsScreen.setPlayers(players);
    }

    /**
     * A friend's presence and status changed (1017).
     */
    public final void updateEntry(int presence, Contact entry, String statusText) {
        Contact friend = findFriend(entry.getName());
        if (friend != null) {
            friend.presence = (byte) presence;
            friend.statusText = statusText;
            friend.level = entry.level;
            this.menuBox.refresh();
        }
    }

    public final void setValue(String name, int value) {
        Contact friend = findFriend(name);
        if (friend != null) {
            friend.presence = (byte) value;
            this.menuBox.refresh();
        }
    }

    public final void setItem(int value, String name, String text) {
        Client.getInstance().friends.setField(name, text);
        this.menuBox.refresh();
    }

    public final void removeItem(int value, String name, String text) {
        Client.getInstance().friends.setField(name, "");
        this.menuBox.refresh();
    }

    public final void setPlayerIds(String name, int[] ids) {
        Contact friend = findFriend(name);
        if (friend != null) {
            friend.ids = ids;
        }
    }

    public final void refreshView() {
        this.menuBox.refresh();
    }

    public final void syncView() {
        this.menuBox.loading = false;
    }

    public final void resetView() {
        clearFriends();
    }

    private Contact findFriend(String name) {
        Vector groups = Client.getInstance().friends.groups;
        for (int i = 0; i < groups.size(); i++) {
            Vector items = ((MenuGroup) groups.elementAt(i)).items;
            for (int j = 0; j < items.size(); j++) {
                if (((Contact) items.elementAt(j)).getName().equals(name)) {
                    return (Contact) items.elementAt(j);
                }
            }
        }
        return null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("hm");
        indexMap = null;
    }

    /**
     * Returns every static field to its default. Here onRank becomes false, whereas the
     * constructor loads it from the stored setting.
     */
    public static void staticSuperCleaningRoutine() {
        indexMap = null;
        nameText = null;
        pageText = null;
        serverText = null;
        rankValue = 0;
        friendText = null;
        onRank = false;
        statusText = null;
        countValue = 0;
    }
}
