/*
 * The one user interface object: the screens (tabs) in the order they were opened and the one
 * shown, a popup menu of commands, a dialog with up to three commands, a status line and a short
 * notice, all painted over the current screen by the canvas. It also holds what the screens share:
 * the bar and font heights their layouts read, the friend groups, the chat tab being typed in and
 * the files kept in the program under "F_" names. showScreen(Screen) closes a screen, and the
 * star and pound keys go to the previous and next screen.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class Client {
    private static Client instance;
    /**
     * The same object as instance; the caro board looks names up through it.
     */
    public static Client browsers;

    public static int fontHeight = 14;
    public static int smallFontHeight = 12;
    public static int itemHeight = 14;
    public static int softKeyHeight = 18;
    public static int statusBarHeight = 16;
    public static Screen returnScreen;
    public static Screen rootScreen;
    public static String nickname = "";
    public static boolean soundEnabled = true;
    public static boolean vibrationEnabled = true;
    public static String savedText = "";
    public static Vector nameList = new Vector();

    public LoginScreen loginScreen;
    public Player player;
    public FriendScreen friendsScreen;
    public FriendGroups friends = new FriendGroups();
    public Browser2 chatSession;
    /**
     * The friend list and the gateway's contact list, searched by the caro board.
     */
    public FriendListBox bookmarks;
    public FriendListBox history;
    public boolean cancelable;
    public boolean loginPending;
    public boolean connecting;
    /**
     * The command of the open dialog when it was opened without one.
     */
    public NetCommand dialogCommand;

    private final Vector screens = new Vector();
    private Screen current;
    private Screen startScreen;
    private Callback menu;
    private int menuPosition;
    private String[] dialogLines;
    private NetCommand[] dialogCommands;
    private String status;
    private long statusUntil;
    private boolean loading;
    /**
     * The language the start screen was built in.
     */
    private int language;
    private String notice;
    private long noticeUntil;

    static {
        CalraRel.classLoaded("bt");
    }

    public static Client getInstance() {
        if (instance == null) {
            instance = new Client();
            browsers = instance;
        }
        return instance;
    }

    /**
     * Called by the splash once the canvas size is known: sets the bar and font heights and opens
     * the start screen.
     */
    public void setScreenSize(int width, int height) {
        fontHeight = Fonts.getLineHeight();
        smallFontHeight = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL).getHeight();
        itemHeight = fontHeight;
        softKeyHeight = fontHeight + 4;
        statusBarHeight = fontHeight + 2;
        Screen.topMargin = fontHeight + 4;
        this.language = Strings.language;
        Screen old = this.startScreen;
        showScreen(old);
        this.startScreen = new SettingsScreen(0, Screen.topMargin, width, height - Screen.topMargin - softKeyHeight);
        this.loginScreen = new LoginScreen();
        this.loginScreen.setConnected(false);
        this.history = this.loginScreen.inputBox;
        this.player = new Player();
        if (rootScreen == old) {
            rootScreen = this.startScreen;
        }
        pushScreen(this.startScreen);
    }

    public final Screen getCurrentScreen() {
        return this.current;
    }

    /**
     * Adds the screen as the last one and shows it.
     */
    public void pushScreen(Screen screen) {
        this.screens.removeElement(screen);
        this.screens.addElement(screen);
        setCurrentScreen(screen);
    }

    /**
     * Adds the screen as the last one without showing it.
     */
    public void addScreen(Screen screen) {
        this.screens.removeElement(screen);
        this.screens.addElement(screen);
    }

    public void showTopScreen() {
        if (this.screens.size() > 0) {
            setCurrentScreen((Screen) this.screens.lastElement());
        }
    }

    public void setCurrentScreen(Screen screen) {
        if (screen == null) {
            return;
        }
        if (!this.screens.contains(screen)) {
            this.screens.addElement(screen);
        }
        this.current = screen;
        if (screen instanceof Browser2) {
            this.chatSession = (Browser2) screen;
        }
    }

    /**
     * Closes the screen; when it was shown, the last screen left is shown.
     */
    public void showScreen(Screen screen) {
        if (screen == null) {
            return;
        }
        this.screens.removeElement(screen);
        if (this.chatSession == screen) {
            this.chatSession = null;
        }
        if (this.current == screen) {
            if (this.screens.size() > 0) {
                showTopScreen();
            } else {
                this.current = null;
            }
        }
    }

    public void popScreen() {
        showScreen(this.current);
    }

    /**
     * Shows the screen recorded in returnScreen, when it is still open.
     */
    public void goBack() {
        if (returnScreen != null && this.screens.contains(returnScreen)) {
            setCurrentScreen(returnScreen);
        }
        returnScreen = null;
    }

    public Screen getScreen(int id) {
        for (int i = 0; i < this.screens.size(); i++) {
            Screen screen = (Screen) this.screens.elementAt(i);
            if (screen.id == id) {
                return screen;
            }
        }
        return null;
    }

    public Screen findScreen(String title) {
        for (int i = 0; i < this.screens.size(); i++) {
            Screen screen = (Screen) this.screens.elementAt(i);
            if (title.equals(screen.title)) {
                return screen;
            }
        }
        return null;
    }

    /**
     * The chat tab whose id or friend name is given.
     */
    public Browser2 findTab(String name) {
        for (int i = 0; i < this.screens.size(); i++) {
            Object screen = this.screens.elementAt(i);
            if (screen instanceof Browser2 && (name.equals(((Browser2) screen).id) || name.equals(((Browser2) screen).name))) {
                return (Browser2) screen;
            }
        }
        return null;
    }

    public boolean hasTab(String name) {
        return findTab(name) != null;
    }

    public void selectTab(String name) {
        Screen screen = findTab(name);
        setCurrentScreen(screen != null ? screen : findScreen(name));
    }

    public void addTab(Browser2 tab) {
        pushScreen(tab);
    }

    public void handleStarKey() {
        step(-1);
    }

    public void handlePoundKey() {
        step(1);
    }

    /**
     * For the screens that leave star and pound to Client: star shows the previous screen, pound
     * the next; true when one of them was pressed.
     */
    public boolean switchScreen(boolean[] pressed) {
        if (pressed[10] || pressed[11]) {
            step(pressed[10] ? -1 : 1);
            return true;
        }
        return false;
    }

    private void step(int direction) {
        int size = this.screens.size();
        if (size > 1) {
            int i = (this.screens.indexOf(this.current) + direction + size) % size;
            setCurrentScreen((Screen) this.screens.elementAt(i));
        }
    }

    /**
     * Closes every screen but the start screen and shows it.
     */
    public void dismiss() {
        this.screens.removeAllElements();
        this.menu = null;
        this.dialogLines = null;
        this.chatSession = null;
        this.friends = new FriendGroups();
        this.loginPending = false;
        if (this.loginScreen != null) {
            this.loginScreen.setConnected(false);
        }
        rootScreen = this.startScreen;
        if (this.startScreen != null) {
            pushScreen(this.startScreen);
        }
    }

    /**
     * Puts the canvas back on the display after a list or text box of the phone's own.
     */
    public static void showMain() {
        Display.getDisplay(ViTalk.instance).setCurrent(Menu.canvas);
    }

    /**
     * After a change of language, builds the start, login and account screens again in it (a
     * repaint needs no asking: the canvas paints every frame).
     */
    public void refresh() {
        if (this.language != Strings.language && this.startScreen != null) {
            Screen shown = this.current == this.startScreen ? null : this.current;
            setScreenSize(SoundPlayer.screenWidth, SoundPlayer.screenHeight);
            if (shown != null && this.screens.contains(shown)) {
                setCurrentScreen(shown);
            }
        }
    }

    public void reload() {
        if (this.current instanceof Browser2) {
            ((Browser2) this.current).reload();
        }
    }

    /**
     * Opens the commands as a popup menu at the left (0), middle (1) or right (2).
     */
    public void showScreen(Callback menu, int position) {
        this.menu = menu;
        this.menuPosition = position;
        menu.selectedIndex = 0;
    }

    public void close() {
        this.menu = null;
    }

    /**
     * The start screen's language and log-out menu: its four entries switch to English,
     * Vietnamese without and with diacritics, and log out.
     */
    public void showChoices(String[] choices) {
        Action[] actions = {new EnglishAction(this), new PlainVietnameseAction(this), new AccentedVietnameseAction(this), new LogOutAction(this)};
        Vector commands = new Vector();
        for (int i = 0; i < choices.length; i++) {
            commands.addElement(new NetCommand(choices[i], i < actions.length ? actions[i] : null));
        }
        showScreen(new Callback(commands), 2);
    }

    public void showDialog(String text, NetCommand left, NetCommand middle, NetCommand right) {
        showMessageLines(Fonts.wrapText(text, SoundPlayer.screenWidth - 16), left, middle, right);
    }

    public void showMessageLines(String[] lines, NetCommand left, NetCommand middle, NetCommand right) {
        this.dialogLines = lines;
        this.dialogCommands = new NetCommand[] {left, middle, right};
        this.dialogCommand = null;
        SoundPlayer.dialogOpen = true;
    }

    /**
     * A yes/no question whose yes runs the action.
     */
    public void showDialog(String text, Action yes) {
        showDialog(text, new NetCommand(Strings.getYesLabel(), yes), null, new NetCommand(Strings.getNoLabel(), null));
    }

    public void showMessage(String text) {
        showDialog(text, null, null, new NetCommand(Strings.okLabel(), new MessageOkAction(this)));
    }

    public void showError(String text) {
        showAlert(Strings.getErrorTitle(), text, true);
    }

    public static void showAlert(String title, String text, boolean modal) {
        getInstance().showDialog(title + ": " + text, null, null, null);
    }

    public static void showBusy() {
        getInstance().showStatus(Strings.getBusyMessage());
    }

    public void hideDialog() {
        this.dialogLines = null;
        SoundPlayer.dialogOpen = false;
    }

    public String dialogText() {
        StringBuffer text = new StringBuffer();
        for (int i = 0; this.dialogLines != null && i < this.dialogLines.length; i++) {
            text.append(i == 0 ? "" : " ").append(this.dialogLines[i]);
        }
        return text.toString();
    }

    public boolean isDialogOpen() {
        return this.dialogLines != null;
    }

    public void showStatus(String text) {
        this.status = text;
        this.loading = false;
        this.statusUntil = System.currentTimeMillis() + 3000L;
    }

    /**
     * A status line that stays until the next status or setLoading(false).
     */
    public void showProgress(String text) {
        this.status = text;
        this.loading = true;
    }

    /**
     * Turns the loading state on or off; either way an earlier status text is gone.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        this.status = null;
    }

    public String getStatus() {
        return this.loading || System.currentTimeMillis() < this.statusUntil ? this.status : null;
    }

    /**
     * A short text over the screen for about two seconds.
     */
    public void showNotice(String text, Object icon, int kind) {
        this.notice = text;
        this.noticeUntil = System.currentTimeMillis() + 2000L;
    }

    /**
     * Runs a command: its submenu opens, or its action runs.
     */
    static void run(NetCommand command) {
        if (command.callback != null) {
            command.callback.parent = getInstance().menu;
            getInstance().showScreen(command.callback, getInstance().menuPosition);
        } else if (command.confirmAction != null) {
            command.confirmAction.execute();
        } else if (command.cancelAction != null) {
            command.cancelAction.execute();
        }
    }

    /**
     * Hands a frame's keys to the popup menu, else to the dialog, else to the shown screen.
     */
    public void handleKeys(boolean[] pressed, boolean[] held, int[] keys) {
        if (this.menu != null) {
            Callback open = this.menu;
            NetCommand chosen = open.handleKeys(pressed);
            if (pressed[18]) {
                this.menu = open.parent;
            } else if (chosen != null) {
                this.menu = null;
                run(chosen);
            }
        } else if (this.dialogLines != null) {
            int slot = pressed[17] ? 0 : pressed[16] ? 1 : pressed[18] ? 2 : -1;
            if (slot >= 0) {
                NetCommand command = slot == 2 ? rightDialogCommand() : this.dialogCommands[slot];
                if (command != null || slot == 2) {
                    hideDialog();
                    if (command != null) {
                        run(command);
                    }
                }
            }
        } else if (this.current != null) {
            this.current.handleKeys(pressed, held, keys);
        }
    }

    /**
     * The dialog's right command: its own, or, when it has no other, the one it was opened without
     * (dialogCommand). The right soft key closes the dialog even when there is none (OK).
     */
    private NetCommand rightDialogCommand() {
        NetCommand[] commands = this.dialogCommands;
        return commands[2] != null || commands[0] != null || commands[1] != null ? commands[2] : this.dialogCommand;
    }

    public void pointerPressed(int x, int y) {
        if (this.current != null && this.menu == null && this.dialogLines == null) {
            this.current.pointerPressed(x, y);
        }
    }

    public void pointerMoved(int x, int y) {
        if (this.current != null && this.menu == null && this.dialogLines == null) {
            this.current.pointerMoved(x, y);
        }
    }

    public void pointerReleased(int x, int y) {
        if (this.current != null && this.menu == null && this.dialogLines == null) {
            this.current.pointerDragged(x, y);
        }
    }

    public void update() {
        if (this.current != null) {
            this.current.update();
        }
    }

    public void paint(Graphics g) {
        int width = SoundPlayer.screenWidth;
        int height = SoundPlayer.screenHeight;
        g.setClip(0, 0, width, height);
        g.setColor(ColorPalette.getPanelBackground());
        g.fillRect(0, 0, width, height);
        if (this.current != null) {
            this.current.paint(g);
        }
        g.setClip(0, 0, width, height);
        String text = getStatus();
        int bottom = height - softKeyHeight;
        if (text != null) {
            g.setColor(ColorPalette.getTipText());
            g.fillRect(0, bottom - statusBarHeight, width, statusBarHeight);
            g.setColor(0);
            Fonts.draw(g, Fonts.fit(text, width - 4), 2, bottom - statusBarHeight + 1, 0);
        }
        if (this.dialogLines != null) {
            paintDialog(g, width, bottom);
        }
        if (this.menu != null) {
            this.menu.paint(g, this.menuPosition, width, bottom);
        }
        if (this.notice != null && System.currentTimeMillis() < this.noticeUntil) {
            int w = Fonts.getTextWidth(this.notice) + 8;
            g.setColor(ColorPalette.getInfoText());
            g.fillRect((width - w) >> 1, height >> 2, w, fontHeight + 4);
            g.setColor(0);
            Fonts.draw(g, this.notice, width >> 1, (height >> 2) + 2, 1);
        }
    }

    private void paintDialog(Graphics g, int width, int bottom) {
        int lineHeight = Fonts.getLineHeight() + 2;
        int h = this.dialogLines.length * lineHeight + 8;
        int top = bottom - h - 4;
        g.setColor(ColorPalette.getMenuHighlight());
        g.fillRect(4, top, width - 8, h);
        g.setColor(ColorPalette.getBorderColor());
        g.drawRect(4, top, width - 9, h - 1);
        g.setColor(0);
        for (int i = 0; i < this.dialogLines.length; i++) {
            Fonts.draw(g, this.dialogLines[i], 8, top + 4 + i * lineHeight, 0);
        }
        NetCommand[] commands = this.dialogCommands;
        NetCommand right = rightDialogCommand();
        Screen.paintBar(g, commands[0] == null ? null : commands[0].text, commands[1] == null ? null : commands[1].text,
                right != null ? right.text : Strings.okLabel());
    }

    /**
     * Keeps the sound, vibration, theme, caret and language settings in the record store.
     */
    public void saveSettings() {
        ViTalk.saveSetting("settings", new byte[] {(byte) Strings.language, (byte) ColorPalette.index, (byte) Menu.caretPosition,
                (byte) (soundEnabled ? 1 : 0), (byte) (vibrationEnabled ? 1 : 0)});
    }

    /**
     * A file kept in the program under a name that starts with "F_", or null.
     */
    public static byte[] readFileBytes(String name) {
        return ViTalk.loadSetting(name);
    }

    /**
     * Keeps the bytes in the program under the name, which starts with "F_".
     */
    public static void sendFile(String name, byte[] data) {
        ViTalk.saveSetting(name, data);
    }

    /**
     * The names of the files kept in the program, without their "F_" prefix, or null.
     */
    public static String[] getSavedNames() {
        String[] names = ViTalk.listSettings("F_");
        if (names == null || names.length == 0) {
            return null;
        }
        for (int i = 0; i < names.length; i++) {
            names[i] = names[i].substring(2);
        }
        return names;
    }

    public static boolean isValidPath(String name) {
        return readFileBytes("F_" + name) != null;
    }

    /**
     * Files are read from the phone's file system only, and never a folder.
     */
    public static boolean isAllowedFile(String path) {
        return path.startsWith("file:///") && !path.endsWith("/") && path.indexOf("/../") < 0;
    }

    public static void resetFileSelection() {
        FileBrowser.getInstance().selectedName = null;
        showMain();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bt");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        browsers = null;
        returnScreen = null;
        rootScreen = null;
        savedText = "";
        nameList = new Vector();
    }
}
