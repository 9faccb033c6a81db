/*
 * Login screen with two faces. Before connecting it shows the logo and a name, password and mode
 * form; submit checks the fields, stores the user in static fields and switches to the connected
 * face. That face shows the inputBox list and starts LoginTask on its own thread. While connected,
 * any printable key opens an input line whose text filters the list. The static mode and message
 * are shared with InputConfirmAction, which sends the status message.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class LoginScreen extends Screen {
    public static String userName;
    public static String serverName;
    public static int mode;
    public static String message;

    private Vector menuItems;
    private TextItem titleLabel;
    private TextItem nameLabel;
    private TextItem serverLabel;
    private TextItem noticeLabel;

    Menu nameField;
    Menu passwordField;
    Choice choiceGroup;

    private Menu chatInputField;
    public FriendListBox inputBox;
    Callback commandMenu;

    private boolean editing;
    private boolean connected;

    private static Image logoImage;

    static {
        CalraRel.classLoaded("le");
        try {
            logoImage = CalraRel.createImage("/ym.png", "le");
        } catch (IOException ex) { }
    }

    public LoginScreen() {
        this.fullScreen = true;
        this.title = Strings.loginTitle();
        int fieldWidth;
        // Field width is the screen width less 30, raised to 180 once that exceeds 150 and never
        // below 100: 176 gives 146, 240 gives 180, 120 gives 100.
        if ((fieldWidth = SoundPlayer.screenWidth - 30) > 150) {
            fieldWidth = 180;
        }
        if (fieldWidth < 100) {
            fieldWidth = 100;
        }
        // Centres the fields: subtraction binds before >>, so 240 wide with 180 gives a left edge
        // of 30.
        int left = SoundPlayer.screenWidth - fieldWidth >> 1;
        int y = 50;
        this.titleLabel = new TextItem(Strings.userNameLabel(), left, y, Client.fontHeight);
        y = y + (1 + this.titleLabel.height);
        this.nameField = new Menu();
        this.nameField.setBounds(left, y, fieldWidth, Client.fontHeight + 6);
        this.nameField.bordered = true;
        y += this.nameField.height + 2;
        this.nameLabel = new TextItem(Strings.passwordLabel(), left, y, Client.fontHeight);
        y += 1 + this.nameLabel.height;
        this.passwordField = new Menu();
        this.passwordField.setInputMode(2);
        this.passwordField.bordered = true;
        this.passwordField.setBounds(left, y, fieldWidth, Client.fontHeight + 6);
        y += this.nameLabel.height + 15;
        this.serverLabel = new TextItem(Strings.modeLabel(), left, y, Client.fontHeight);
        y += 1 + this.serverLabel.height;
        this.choiceGroup = new Choice(new String[]{Strings.firstModeName(), Strings.secondModeName()}, left, y, fieldWidth, Client.fontHeight + 6);
        y += 6 + this.choiceGroup.height;
        this.noticeLabel = new TextItem("(chức năng đang thử nghiệm)");
        this.noticeLabel.setPosition(left, y);
        // Input line shown above the soft keys once the user starts typing
        this.chatInputField = new Menu();
        this.chatInputField.bordered = true;
        // Sits just above the soft keys; it is only added to the screen once typing starts.
        this.chatInputField.setBounds(0, Screen.screenHeight - Client.softKeyHeight - Client.fontHeight - 11, Screen.screenWidth - 6, Client.fontHeight + 6);
        // The list is added and focused here, and setConnected then removes it or keeps it
        // depending on the face.
        this.inputBox = new FriendListBox(1, 1, Screen.screenWidth - 3, Screen.screenHeight - 3 - Client.softKeyHeight, true);
        this.addItem(this.inputBox);
        this.focus(this.inputBox);
        this.inputBox.autoScroll = true;
        // Built once and wrapped in a new Callback each time the screen connects.
        this.menuItems = new Vector();
        this.menuItems.addElement(new NetCommand(Strings.toggleFlagText(), new ToggleFlagAction(this)));
        this.menuItems.addElement(new NetCommand(Strings.modeLabel(), new ToggleAction(this)));
        this.menuItems.addElement(new NetCommand(Strings.resetText(), new ResetAction2(this)));
        this.menuItems.addElement(new NetCommand(Strings.showDialogText(), new ShowDialogAction(this)));
    }

    public final void setConnected(boolean connected) {
        this.connected = connected;
        // Connected: the Select command and no right command, the form items removed, the list
        // focused.
        if (connected) {
            this.commandMenu = new Callback(this.menuItems);
            this.leftCommand = new NetCommand(Strings.getSelectLabel(), new SelectAction(this));
            this.rightCommand = null;
            this.removeItem(this.titleLabel);
            this.removeItem(this.nameField);
            this.removeItem(this.nameLabel);
            this.removeItem(this.passwordField);
            this.removeItem(this.serverLabel);
            this.removeItem(this.choiceGroup);
            this.removeItem(this.noticeLabel);
            this.addItem(this.inputBox);
            this.focus(this.inputBox);
        } else {
            this.rightCommand = new NetCommand(Strings.rightCommandText(), new LoginRightAction(this));
            this.leftCommand = new NetCommand(Strings.okLabel(), new LoginLeftAction(this));
            // The input line is dropped before the form returns, so a half-typed filter cannot
            // stay on the login form.
            this.resetEditor();
            this.removeItem(this.inputBox);
            this.addItem(this.titleLabel);
            this.addItem(this.nameField);
            this.addItem(this.nameLabel);
            this.addItem(this.passwordField);
            this.addItem(this.serverLabel);
            this.addItem(this.choiceGroup);
            this.addItem(this.noticeLabel);
            this.focus(this.nameField);
        }
        // The set of items changes on both paths, so scrolling starts over at the top left.
        this.scrollX = 0;
        this.scrollY = 0;
    }

    public final void paint(Graphics g) {
        if (!this.connected) {
            // Anchor 3 is HCENTER | VCENTER, so the logo's centre lies at mid-width, 25 pixels
            // below the top margin.
            g.drawImage(logoImage, Screen.screenWidth >> 1, Screen.topMargin + 25, 3);
        }
        super.paint(g);
    }

    protected final void submit() {
        // The name is trimmed and lowercased and written back to the field, so "  Bob " becomes
        // "bob" both on screen and in userName.
        this.nameField.setText(this.nameField.getText().trim().toLowerCase());
        String name = this.nameField.getText();
        String password = this.passwordField.getText();
        if (name.equals("")) {
            this.focus(this.nameField);
        } else if (password.equals("")) {
            this.focus(this.passwordField);
        } else {
            userName = name;
            // The server name is set to the same string as the user name.
            serverName = name;
            // Choice index 1 maps to mode 2; any other index maps to mode 1.
            mode = this.choiceGroup.selectedIndex == 1 ? 2 : 1;
            message = "";
            ViTalk.setUserName(name);
            ViTalk.setPassword(password);
            // The list is cleared, marked loading and the screen switched before the thread
            // starts, so submit returns at once while LoginTask runs apart.
            this.resetInput();
            this.inputBox.loading = true;
            this.setConnected(true);
            (new Thread(new LoginTask(this, password))).start();
        }
    }

    public final void resetInput() {
        // The list may have no items yet, so it is emptied only if present and then dropped.
        if (this.inputBox.items != null) {
            this.inputBox.items.removeAllElements();
        }
        this.inputBox.items = null;
        this.inputBox.selectedItem = null;
    }

    private void resetEditor() {
        // Focus moves back to the list before the input line is removed.
        this.focus(this.inputBox);
        this.removeItem(this.chatInputField);
        this.editing = false;
    }

    public final boolean handleKeys(boolean[] pressed, boolean[] released, int[] keyCodes) {
        // Once connected, star and pound go to the chat tabs and pages open beside the list.
        if (this.connected && Client.getInstance().switchScreen(pressed)) {
            return true;
        }
        // A printable key opens the input line
        if (keyCodes[0] > 32 && !this.editing && this.connected) {
            LoginScreen self = this;
            this.chatInputField.setText("");
            self.addItem(self.chatInputField);
            self.focus(self.chatInputField);
            self.editing = true;
        }
        String previousText = "";
        if (this.editing) {
            // While editing, keys 12, 13 and 16 go to the list instead of the input line: each is
            // cleared from pressed so super.handleKeys does not see it, and at most one is
            // forwarded per call.
            if (pressed[12]) {
                pressed[12] = false;
                this.inputBox.handleKey(12);
            } else if (pressed[13]) {
                pressed[13] = false;
                this.inputBox.handleKey(13);
            } else if (pressed[16]) {
                pressed[16] = false;
                this.inputBox.handleKey(16);
            }
            // Taken after forwarding and before super.handleKeys types into the line, so the
            // filter is reapplied only when typing changed the text.
            previousText = this.chatInputField.getText();
        }
        boolean handled = super.handleKeys(pressed, released, keyCodes);
        if (this.editing) {
            // Deleting the last character closes the line; the text then differs from a non-empty
            // previousText, so applyFilter("") still runs and clears the filter.
            if (this.chatInputField.getText().equals("")) {
                this.resetEditor();
            }
            if (!this.chatInputField.getText().equals(previousText)) {
                this.inputBox.applyFilter(this.chatInputField.getText());
            }
        }
        return handled;
    }

    public final void sendRequest() {
        String name = userName;
        byte[] record;
        (record = new byte[1])[0] = 1;
        ViTalk.saveSetting("xpam" + name, record);
        Client.getInstance().showDialog(Strings.requestConfirmText(), new RequestConfirmAction(this));
    }

    static void showResultDialog(LoginScreen screen) {
        LoginScreen owner = screen;
        // The current screen is recorded as the return target before the dialog is pushed on top.
        Client.returnScreen = Client.getInstance().getCurrentScreen();
        InputScreen dialog;
        (dialog = new InputScreen(Strings.modeLabel(), Strings.inputPrompt())).inputField.setText(message);
        dialog.setLeftCommand(new InputConfirmAction(owner, dialog));
        Client.getInstance().addScreen(dialog);
        Client.getInstance().showTopScreen();
    }

    public static void staticClinitSuperClone() {
        // Repeats the static initializer: registers the class and reloads the logo, leaving it
        // unchanged if loading fails.
        CalraRel.classLoaded("le");
        try {
            logoImage = CalraRel.createImage("/ym.png", "le");
        } catch (IOException ex) {
        }
    }

    public static void staticSuperCleaningRoutine() {
        // Clears every static field, the logo included; staticClinitSuperClone loads the logo
        // again.
        userName = serverName = message = null;
        mode = 0;
        logoImage = null;
    }
}
