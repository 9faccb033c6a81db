/*
 * Connect screen: it draws a centred logo, a connect button that opens the history screen, a back
 * button that opens the player screen, and a right soft key that opens a two-entry menu.
 * buildSettings, reached from that menu, pushes a separate form of theme, language, caret, sound
 * and vibration choices. Each choice's change action applies or saves its value, and the save
 * command covers language. handleKeys also counts releases of key 0; after many in a row it
 * disconnects and offers a dialog for typing a new host and port.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SettingsScreen extends Screen {
    Button2 connectButton;
    private Button2 backButton;
    private Vector menuItems;
    Callback menuModel;
    public static Image logoImage;
    private int buttonY;
    /**
     * Counts calls with key 0 released since key 0 was last pressed. Because it is static, the
     * count survives new instances until the cleaning routine runs.
     */
    private static int retryCount;

    static {
        CalraRel.classLoaded("kw");
        // If the logo cannot be loaded, logoImage stays null.
        try {
            logoImage = CalraRel.createImage("/logoxc.png", "kw");
        } catch (Exception ex) {
        }
    }

    public SettingsScreen(final int x, final int y, final int width, final int height) {
        // These are static Screen fields, so building this screen resets the drawing area shared
        // by all screens. The x argument is not used, and originX is forced to 0.
        Screen.originX = 0;
        Screen.originY = y;
        Screen.screenWidth = width;
        Screen.screenHeight = height;
        this.leftCommand = new NetCommand(Strings.getHideLabel(), new ResetFlagAction2(this));
        this.title = Strings.getSettingsTitle();
        // Example: with height 200 and width 240, buttonY is 95 and both 100-pixel buttons sit at
        // x 70. The back button is placed one line height plus 10 pixels lower.
        this.buttonY = (Screen.screenHeight >> 1) - 5;
        this.connectButton = new Button2(Strings.getConnectLabel(), (Screen.screenWidth >> 1) - 50, this.buttonY, 100, Client.fontHeight + 6);
        this.connectButton.setAction(new ShowHistoryAction(this));
        this.backButton = new Button2(Strings.getBackButtonLabel(), (Screen.screenWidth >> 1) - 50, this.buttonY + Client.fontHeight + 10, 100, Client.fontHeight + 6);
        this.backButton.setAction(new OpenPanelAction(this));
        this.addItem(this.connectButton);
        this.addItem(this.backButton);
        this.focus(this.connectButton);
        this.menuItems = new Vector();
        // Menu order matters: the first entry rebuilds settings through buildSettings, and the
        // second shows the four-item choice list.
        this.menuItems.addElement(new NetCommand(Strings.getMenuLabelOne(), new RefreshAction3(this)));
        this.menuItems.addElement(new NetCommand(Strings.getMenuLabelTwo(), new ShowMenuAction(this)));
        this.menuModel = new Callback(this.menuItems);
        this.rightCommand = new NetCommand(Strings.getExitLabel(), new ShowListAction(this));
    }

    public final boolean handleKeys(final boolean[] keysPressed, final boolean[] keysReleased, final int[] keyCodes) {
        // A press of key 0 resets the count, and each call with key 0 released adds one. The
        // reconnect dialog therefore appears on the 41st such call with no press in between.
        if (keysPressed[0]) {
            retryCount = 0;
        }
        if (keysReleased[0]) {
            retryCount++;
            if (retryCount > 40) {
                retryCount = 0;
                // Disconnects and then blocks the calling thread for one second before the dialog
                // is built. An interrupt only cuts the wait short.
                NetworkService.disconnect();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                }
                final InputScreen inputScreen = new InputScreen("Select IP", "Type IP to re-connect:");
                // The dialog is prefilled with a default host:port so that ConnectAction can split
                // it at the colon.
                inputScreen.inputField.setText("203.0.113.41:11886");
                inputScreen.inputField.setInputMode(1);
                inputScreen.setLeftCommand(new ConnectAction(this, inputScreen));
                Client.getInstance().pushScreen(inputScreen);
                Client.getInstance().refresh();
            }
        }
        // Normal key handling still runs after the counting.
        return super.handleKeys(keysPressed, keysReleased, keyCodes);
    }

    public final void paint(final Graphics g) {
        // Example: originY 20 and height 200 give 20+100-40 = 80, which is raised to 100, so the
        // logo is never drawn above mid-height. Anchor 3 centres it horizontally and vertically.
        int centerY = Screen.originY + (Screen.screenHeight >> 1) - 40;
        if (centerY < (Screen.screenHeight >> 1)) {
            centerY = Screen.screenHeight >> 1;
        }
        g.drawImage(logoImage, Screen.originX + (Screen.screenWidth >> 1), centerY, 3);
        g.setColor(13426141);
        this.paintTitle(g);
        this.paintItems(g);
        this.paintSoftKeys(g);
    }

    final void buildSettings() {
        final Screen settingsScreen = new Screen();
        settingsScreen.title = Strings.getMenuTitle();

        // Example: screenWidth 320 gives 290, which is capped to 180, and listX becomes
        // (320-180)>>1 = 70 because subtraction binds before the shift. A value of 120 stays 120,
        // and anything below 100 becomes 100.
        int listWidth = SoundPlayer.screenWidth - 30;
        if (listWidth > 180) {
            listWidth = 180;
        }
        if (listWidth < 100) {
            listWidth = 100;
        }
        final int listX = SoundPlayer.screenWidth - listWidth >> 1;

        // each row is placed one pixel below the previous one
        final BaseItem themeLabel = new TextItem(Strings.getTitleLabelOne(), listX, 10, Client.fontHeight);
        int y = 10 + (1 + themeLabel.height);
        final Choice themeChoice = new Choice(new String[]{Strings.getOptionOne(), Strings.getOptionTwo(), Strings.getOptionThree(), Strings.getOptionFour()}, listX, y, listWidth, Client.fontHeight + 6);
        y += 1 + themeChoice.height;
        final TextItem languageLabel = new TextItem(Strings.getLabelTwo(), listX, y, Client.fontHeight);
        y += 1 + themeLabel.height;
        final Choice languageChoice = new Choice(new String[]{"English", "Tieng Viet khong dau", "Ti\u1ebfng Vi\u1ec7t c\u00f3 d\u1ea5u"}, listX, y, listWidth, Client.fontHeight + 6);
        y += 1 + languageChoice.height;
        final TextItem caretLabel = new TextItem(Strings.getLabelThree(), listX, y, Client.fontHeight);
        y += 1 + themeLabel.height;
        final Choice caretChoice = new Choice(new String[]{"1", "2", "3", "4", "5", "6", "7"}, listX, y, listWidth, Client.fontHeight + 6);
        // Choices are preset from the current global values, so the form opens showing the
        // settings already in force.
        caretChoice.selectedIndex = Menu.caretPosition;
        y += 1 + languageChoice.height;
        caretChoice.changeAction = new CaretSetter(this, caretChoice);
        final TextItem soundLabel = new TextItem(Strings.getLabelFour(), listX, y, Client.fontHeight);
        y += 1 + themeLabel.height;
        final Choice soundChoice = new Choice(new String[]{Strings.getYesLabel(), Strings.getNoLabel()}, listX, y, listWidth, Client.fontHeight + 6);
        soundChoice.selectedIndex = Client.soundEnabled ? 0 : 1;
        y += 1 + languageChoice.height;
        soundChoice.changeAction = new ToggleSoundAction(this, soundChoice);
        languageChoice.selectedIndex = Strings.language;
        final BaseItem vibrationLabel = new TextItem(Strings.getVibrationLabel(), listX, y, Client.fontHeight);
        y += 1 + vibrationLabel.height;
        final Choice vibrationChoice = new Choice(new String[]{Strings.getYesLabel(), Strings.getNoLabel()}, listX, y, listWidth, Client.fontHeight + 6);
        vibrationChoice.selectedIndex = Client.vibrationEnabled ? 0 : 1;
        vibrationChoice.changeAction = new ToggleVibrationAction(this, vibrationChoice);
        languageChoice.selectedIndex = Strings.language;
        themeChoice.selectedIndex = ColorPalette.index;
        settingsScreen.addItem(themeLabel);
        settingsScreen.addItem(themeChoice);
        settingsScreen.addItem(languageLabel);
        settingsScreen.addItem(languageChoice);
        settingsScreen.addItem(caretLabel);
        settingsScreen.addItem(caretChoice);
        settingsScreen.addItem(soundLabel);
        settingsScreen.addItem(soundChoice);
        settingsScreen.addItem(vibrationLabel);
        settingsScreen.addItem(vibrationChoice);
        settingsScreen.focus(themeChoice);
        themeChoice.changeAction = new ThemeChangeAction(this, themeChoice);
        // Save builds ApplySettingsAction from languageChoice and this new form. The theme, caret,
        // sound and vibration choices apply through their own change actions instead.
        settingsScreen.primaryCommand = new NetCommand(Strings.getSaveLabel(), new ApplyLanguageAction(this, languageChoice, settingsScreen));
        Client.getInstance().pushScreen(settingsScreen);
        settingsScreen.setFocusIndex(-1);
        Client.getInstance().refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("kw");
        try {
            logoImage = CalraRel.createImage("/logoxc.png", "kw");
        } catch (Exception ex) {
        }
    }

    /**
     * Clears the logo and the release counter so that a fresh run starts from zero.
     */
    public static void staticSuperCleaningRoutine() {
        SettingsScreen.logoImage = null;
        SettingsScreen.retryCount = 0;
    }
}
