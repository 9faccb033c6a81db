/*
 * The account form, opened from the start screen: name, password, the password again, age and
 * gender. OK (SendStatusPacketAction) sends it (118/13) and the server keeps the account; Back
 * (AccountBackAction) and Log out (AccountLogOutAction) close the connection and go back to the
 * start screen. Opening it connects to the service, so the form can be sent.
 */
package unnamed;

import calrarel.CalraRel;

public final class Player extends Screen {
    public Menu nameField;
    public Menu passwordField;
    private final Menu serverField;
    private final Choice countField;
    private final Choice rankField;
    public String name;
    public String server;
    public String password;
    public int count;
    public int rank;

    static {
        CalraRel.classLoaded("jn");
    }

    public Player() {
        this.title = Strings.accountTitle();
        int width = Math.min(180, Math.max(100, SoundPlayer.screenWidth - 30));
        int x = (SoundPlayer.screenWidth - width) >> 1;
        int y = 5;
        String[] labels = {Strings.userNameLabel(), Strings.passwordLabel(), Strings.serverLabel(), Strings.countLabel(), Strings.rankTitle()};
        this.nameField = new Menu();
        this.passwordField = new Menu();
        this.passwordField.setInputMode(2);
        this.serverField = new Menu();
        this.serverField.setInputMode(2);
        this.countField = new Choice(new String[] {"< 18", "18 - 25", "26 - 35", "> 35"}, 0, 0, width, Client.fontHeight + 6);
        this.rankField = new Choice(new String[] {Strings.firstRankOption(), Strings.secondRankOption()}, 0, 0, width, Client.fontHeight + 6);
        BaseItem[] fields = {this.nameField, this.passwordField, this.serverField, this.countField, this.rankField};
        for (int i = 0; i < fields.length; i++) {
            TextItem label = new TextItem(labels[i], x, y, Client.fontHeight);
            y += label.height + 1;
            fields[i].setBounds(x, y, width, Client.fontHeight + 6);
            y += fields[i].height + 3;
            addItem(label);
            addItem(fields[i]);
        }
        focus(this.nameField);
        this.leftCommand = new NetCommand(Strings.okLabel(), new SendStatusPacketAction(this));
        this.rightCommand = new NetCommand(Strings.backLabel(), new AccountBackAction(this));
        this.primaryCommand = new NetCommand(Strings.getMenuItemFour(), new AccountLogOutAction(this));
    }

    /**
     * Empties the form for items null, else fills name and password from the first two; and
     * connects to the service.
     */
    public void setItems(String[] items) {
        this.nameField.setText(items == null ? "" : items[0]);
        this.passwordField.setText(items == null ? "" : items[1]);
        this.serverField.setText("");
        NetworkService.connect(ViTalk.host, ViTalk.host, ViTalk.port, ViTalk.port);
    }

    public void disconnect() {
        NetworkService.disconnect();
        Client.getInstance().dismiss();
    }

    public static Menu getNameField(Player player) {
        return player.nameField;
    }

    public static Menu getServerField(Player player) {
        return player.serverField;
    }

    public static Choice getCountField(Player player) {
        return player.countField;
    }

    public static Choice getRankField(Player player) {
        return player.rankField;
    }

    public static void setName(Player player, String name) {
        player.name = name;
    }

    public static void setServer(Player player, String server) {
        player.server = server;
    }

    public static void setPassword(Player player, String password) {
        player.password = password;
    }

    public static void setCount(Player player, int count) {
        player.count = count;
    }

    public static void setRank(Player player, int rank) {
        player.rank = rank;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("jn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
