/*
 * A chat tab with one friend (or a page): the lines said (menu), the line being typed
 * (inputField) and the tab's commands. Fire sends the typed line (70/2); on an empty field, or with
 * "fire sends" turned off, it opens the phone's text box. Star and pound go to the other tabs. A
 * line for a tab not shown shows a short notice. Files go both ways (72/2):
 * a phone file is read and sent, small ones at once and larger ones after a question; a file
 * received can be saved on the phone, kept in the program under an "F_" name or opened in the tab;
 * a kept file can be sent on or saved on the phone, and a screenshot of the tab saved as a PNG. A
 * transfer over 30000 bytes waits for finish or cancel, and locks the tab meanwhile.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class Browser2 extends Screen {
    public String id;
    public String browserId;
    public String name;
    public String nick = "";
    public String userName;
    public String host;
    public int port;
    public final boolean isGroup;
    public boolean loading;
    public boolean locked;
    public String selectedName;
    /**
     * The address of the page the tab shows, or null for a chat.
     */
    public String sourcePath;
    public final ChatLog menu;
    public final Menu inputField;
    public final Menu targetField;
    /**
     * Set while a phone file is being picked for this tab, so reload sends it.
     */
    private boolean choosing;
    private boolean transferToPhone;

    static {
        CalraRel.classLoaded("cr");
    }

    public Browser2(String id, boolean secure, boolean isGroup, int[] ids) {
        this.id = id;
        this.browserId = id;
        this.name = id;
        this.userName = id;
        this.selectedName = id;
        this.title = id;
        this.isGroup = isGroup;
        this.host = ViTalk.host;
        this.port = ViTalk.port;
        int inputHeight = Client.fontHeight + 6;
        this.menu = new ChatLog(0, 0, Screen.screenWidth, Screen.screenHeight - inputHeight - 4);
        this.inputField = new Menu();
        this.inputField.setBounds(1, Screen.screenHeight - inputHeight - 2, Screen.screenWidth - 3, inputHeight);
        this.inputField.checked = true;
        this.targetField = this.inputField;
        addItem(this.menu);
        addItem(this.inputField);
        focus(this.inputField);
        Vector commands = new Vector();
        commands.addElement(new NetCommand(Strings.sendFileLabel(), new OpenFilesAction(this, 0)));
        commands.addElement(new NetCommand(Strings.storedFilesLabel(), new OpenFilesAction(this, 1)));
        commands.addElement(new NetCommand(Strings.screenshotLabel(), new SaveScreenshotAction(this)));
        commands.addElement(new NetCommand(Strings.noticeLabel(), new SendStatusAction(this)));
        commands.addElement(new NetCommand(Strings.actionLabel(), new InviteAction(this)));
        commands.addElement(new NetCommand(Strings.copyLabel(), new ReadNameAction(this)));
        commands.addElement(new NetCommand(Strings.pasteLabel(), new SendNameAction2(this)));
        commands.addElement(new NetCommand(Strings.quickSendLabel(), new ToggleFlagAction2(this)));
        commands.addElement(new NetCommand(Strings.clearLabel(), new ReloadAction(this)));
        this.leftCommand = new NetCommand(Strings.optionsLabel(), null);
        this.leftCommand.callback = new Callback(commands);
        this.primaryCommand = new NetCommand(Strings.sendFriendLabel(), new SendFriendAction(null));
        this.rightCommand = new NetCommand(Strings.closeLabel(), new SeatReleaseAction(null, this));
    }

    public void setLevel(String level) {
        this.title = (this.nick.equals("") ? this.name : this.nick) + " (" + level + ")";
    }

    /**
     * 1 after an invitation is taken, 2 after it is refused.
     */
    public void setMode(int mode) {
        this.menu.addItem(MainMenu.nameText, mode == 2 ? Strings.declineLabel() : Strings.acceptLabel(), 0);
    }

    public boolean handleKeys(boolean[] pressed, boolean[] held, int[] keys) {
        if (Client.getInstance().switchScreen(pressed)) {
            return true;
        }
        if (pressed[16] && this.inputField.checked && getFocused() == this.inputField && !this.inputField.getText().trim().equals("")) {
            send();
            return true;
        }
        return super.handleKeys(pressed, held, keys);
    }

    /**
     * Sends the typed line and shows it.
     */
    public void send() {
        String text = this.inputField.getText().trim();
        if (text.equals("")) {
            return;
        }
        Packet packet = new Packet(70, 2);
        DataCodec.writeString(this.name, packet);
        DataCodec.writeString(text, packet);
        NetworkService.send(packet);
        this.menu.addItem(MainMenu.nameText, text, 0);
        this.inputField.setText("");
    }

    /**
     * A line from the friend.
     */
    public void receive(String who, String text) {
        this.menu.addItem(who, text, 0);
        if (Client.getInstance().getCurrentScreen() != this) {
            Client.getInstance().showNotice(who + ": " + text, null, 0);
        }
        SoundPlayer.play();
        SoundPlayer.vibrate(200);
    }

    /**
     * A file from the friend: what to do with it is asked.
     */
    public void receiveFile(String fileName, byte[] data) {
        this.menu.addItem(this.name, fileName + " (" + data.length + ")", 1);
        int dot = fileName.lastIndexOf('.');
        String extension = dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase();
        Client.getInstance().showDialog(this.name + Strings.fileReceivedText() + fileName, new NetCommand(Strings.getOpenLabel(), new UploadDialogTask(this, fileName, data, extension)), null,
                new NetCommand(Strings.sendText(), new StoreDataTask(this, fileName, data, extension)));
    }

    /**
     * Starts picking a phone file (view 0) or a file kept in the program (view 1) for this tab.
     */
    final void pickFile(int view) {
        FileBrowser browser = FileBrowser.getInstance();
        if (view == 0) {
            try {
                FileAccessor accessor = FileAccessor.createAccessor();
                browser.selectAction = new LoadFileAction(this, browser, accessor);
                browser.openAction = new FileUploadAction(this, browser, accessor);
            } catch (ClassNotFoundException e) {
                Client.getInstance().showError(Strings.getUnsupportedMessage());
                return;
            }
            this.choosing = true;
            browser.show(Strings.sendFileLabel(), 0, 0);
        } else {
            browser.selectAction = new CheckFileSizeAction(this);
            browser.openAction = new OpenDirectoryAction(this, browser);
            browser.show(Strings.storedFilesLabel(), 0, 1);
        }
    }

    /**
     * Sends the phone file picked.
     */
    public void open() {
        this.choosing = false;
        new Thread(new FileReadTask(this)).start();
    }

    /**
     * Sends the phone file being picked, or asks for the tab's page again.
     */
    public void reload() {
        if (this.choosing) {
            this.choosing = false;
            new Thread(new FileLoadTask(this)).start();
        } else if (this.sourcePath != null) {
            ConnectionHelper.connectTo(this.sourcePath);
        }
    }

    /**
     * Sends bytes read from the phone under the file's name.
     */
    public void openFile(String path, byte[] content) {
        sendFile(path.substring(path.lastIndexOf('/') + 1), content);
    }

    /**
     * Sends bytes read from the phone from the tab being typed in.
     */
    public static void openFile(String path, byte[] content, Object from) {
        Browser2 tab = Client.getInstance().chatSession;
        if (tab != null) {
            tab.openFile(path, content);
        }
    }

    private void sendFile(String fileName, byte[] content) {
        this.loading = true;
        Packet packet = new Packet(72, 2);
        DataCodec.writeString(this.name, packet);
        DataCodec.writeString(fileName, packet);
        DataCodec.writeBytes(content, 0, content.length, packet);
        NetworkService.send(packet);
        this.menu.addItem(MainMenu.nameText, fileName + " (" + content.length + ")", 1);
        this.loading = false;
    }

    /**
     * Sends the kept file picked.
     */
    public void load() {
        String fileName = FileBrowser.getInstance().selectedName;
        byte[] data = Client.readFileBytes("F_" + fileName);
        if (data != null) {
            sendFile(fileName, data);
        }
    }

    /**
     * Saves the kept file picked on the phone.
     */
    public void refresh() {
        new Thread(new ReadFileTask(this)).start();
    }

    /**
     * Writes a kept file into the phone's first root; a PNG goes through ImageConverter.
     */
    public void saveFile(String fileName, byte[] data) {
        if (fileName.toLowerCase().endsWith(".png")) {
            new ConvertImageTask(this).run();
            return;
        }
        try {
            FileAccessor accessor = FileAccessor.createAccessor();
            String url = "file:///" + accessor.listFiles(true, "/").nextElement() + fileName;
            accessor.writeFile(url, data);
            this.menu.addItem(null, url, 1);
        } catch (Exception e) {
            Client.getInstance().showError(Strings.getUnsupportedMessage());
        }
    }

    /**
     * A transfer too large to run at once: asks, and locks the tab until finish or cancel.
     */
    public void startTransfer(int size, boolean toPhone) {
        this.locked = true;
        this.transferToPhone = toPhone;
        Client.getInstance().showDialog(FileBrowser.getInstance().selectedName + Strings.getSizeWarningPrefix() + size / 1000 + Strings.getSizeWarningSuffix(),
                new NetCommand(Strings.getYesLabel(), new ConditionalTask(this, true)), null, new NetCommand(Strings.getNoLabel(), new ConditionalTask(this, false)));
    }

    public void finish() {
        this.locked = false;
        if (this.transferToPhone) {
            refresh();
        } else {
            load();
        }
    }

    public void cancel() {
        this.locked = false;
    }

    /**
     * Shows a file in the tab: a picture it can draw, or its name.
     */
    public void openContent(byte[] data, String extension, String fileName, boolean store) {
        try {
            Image image = Image.createImage(data, 0, data.length);
            ImageView view = new ImageView();
            int width = Math.min(image.getWidth(), Screen.screenWidth - 2);
            int height = Math.min(image.getHeight(), this.menu.height);
            view.setBounds(1, 0, width, height);
            view.setTileSize(width, height);
            view.setImage(image);
            Screen screen = new Screen();
            screen.title = fileName;
            screen.addItem(view);
            screen.rightCommand = new NetCommand(Strings.closeLabel(), new SeatReleaseAction(null, screen));
            Client.getInstance().pushScreen(screen);
        } catch (Exception e) {
            this.menu.addItem(null, fileName + " (" + data.length + ")", 1);
        }
        if (store) {
            storeFile(fileName, data, extension);
        }
    }

    /**
     * Keeps a file in the program.
     */
    public static void storeFile(String fileName, byte[] data, String extension) {
        Client.sendFile("F_" + encodeName(fileName, 2), data);
    }

    /**
     * The size of a file kept in the program, or -1.
     */
    public static int getFileSize(String fileName) {
        byte[] data = Client.readFileBytes("F_" + fileName);
        return data == null ? -1 : data.length;
    }

    /**
     * The name with every character other than a letter, a digit, '.', '-' and '_' replaced by
     * '_', cut to 30 characters for a kept file (kind 2).
     */
    public static String encodeName(String fileName, int kind) {
        StringBuffer safe = new StringBuffer();
        for (int i = 0; i < fileName.length() && (kind != 2 || i < 30); i++) {
            char c = fileName.charAt(i);
            safe.append(Character.isDigit(c) || Character.isLowerCase(c) || Character.isUpperCase(c) || c == '.' || c == '-' || c == '_' ? c : '_');
        }
        return safe.toString();
    }

    /**
     * A file name from a time in milliseconds: kind 1 is a screenshot.
     */
    public static String formatName(String millis, int kind) {
        return (kind == 1 ? "screen" : "file") + millis;
    }

    /**
     * Opens the chat again on the service at host and port, inviting the user when invite is set.
     */
    public void connect(String host, String userName, int port, boolean invite) {
        NetworkService.connect(host, host, port, port);
        if (invite) {
            ConnectionHelper.add(MainMenu.nameText, userName);
        }
    }

    public void close() {
        this.locked = false;
        this.choosing = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
