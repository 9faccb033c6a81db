/*
 * Runs the UI scripts the server sends and, as an Action, toggles the friends mode of MainMenu.
 * runScript wraps the script bytes in a Packet and reads one opcode at a time with
 * DataCodec.readInt. Each case then reads its own operands from the same buffer, so a case's read
 * order is the script's layout, and any extra or missing read shifts every later opcode. Screens
 * are looked up by id through Client, and items by id through Screen.getItem. Opcodes 3 and 35
 * gather literal and field values into an outgoing packet; a failed field check there, or in
 * opcode 14, focuses the field and stops the whole script.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public class ScriptInterpreter implements Action {
    private MainMenu owner;

    static {
        CalraRel.classLoaded("ll");
    }

    ScriptInterpreter(MainMenu owner) {
        this.owner = owner;
    }

    public final void execute() {
        MainMenu.toggleFriendsMode();
    }

    public ScriptInterpreter() {
    }

    /**
     * Text for display is passed through TextConverter.decode unless Strings.language is 2, when
     * it is returned as read. Opcode 34 reads its name with DataCodec.readString, so that name is
     * never converted.
     */
    public static String readString(Packet packet) {
        String text = DataCodec.readString(packet);
        return Strings.language == 2 ? text : TextConverter.decode(text);
    }

    // Runs a server-sent UI script; each opcode is followed by its operands,
    // and an unknown opcode ends the script.
    public static void runScript(byte[] script) {
        if (script == null) {
            return;
        }
        // The Packet's own two numbers play no part here. It only carries the buffer, so the
        // DataCodec readers can walk the script as they would a received packet.
        Packet packet = new Packet(0, 0);
        packet.setBuffer(new PacketBuffer(script));

        // The loop leaves only through a return or an exception. The returns are opcode 8, an
        // opcode with no case, and a failed field check in opcodes 3, 14 and 35; every other case
        // comes back here for the next opcode.
        while (true) {
            switch (DataCodec.readInt(packet)) {
                case 0:
                    // Opcode 0 shows the screen with the given id.
                    Client.getInstance().showScreen(Client.getInstance().getScreen(DataCodec.readInt(packet)));
                    break;
                case 1: {
                    // The flag is read before the text but set after showStatus, so it is the
                    // value in force once the status is shown.
                    boolean cancelable = DataCodec.readBoolean(packet);
                    String text = readString(packet);
                    Client.getInstance().showStatus(text);
                    Client.getInstance().cancelable = cancelable;
                    break;
                }
                case 2:
                    // Opcodes 2 and 23 both just hide the dialog.
                    Client.getInstance().hideDialog();
                    break;
                case 3: {
                    // Collects literal values and form field contents into a reply
                    int requestId = DataCodec.readInt(packet);
                    Packet reply = new Packet(0, 0);
                    // The request id is the reply's first value, and each field's value follows in
                    // the listed order.
                    DataCodec.writeInt(requestId, reply);

                    int fieldCount = DataCodec.readInt(packet);

                    for (int i = 0; i < fieldCount; ++i) {
                        // Each field starts with two bytes: the value type (0 int, 1 string, 2
                        // boolean) and the source (0 a literal in the script, 1 a screen item).
                        byte valueType = packet.getBuffer().readByte();
                        byte source = packet.getBuffer().readByte();
                        if (valueType == 0) {
                            if (source == 0) {
                                DataCodec.writeInt(DataCodec.readInt(packet), reply);
                            } else if (source == 1) {
                                // An item source gives the screen id, the item id and a required
                                // flag, in that order.
                                Screen screen = Client.getInstance().getScreen(DataCodec.readInt(packet));
                                BaseItem item = screen.getItem(DataCodec.readInt(packet));
                                boolean required = DataCodec.readBoolean(packet);
                                if (item instanceof Menu) {
                                    String text = ((Menu) item).getText();
                                    // The required flag only concerns emptiness. An empty optional
                                    // field still reaches parseInt and fails there, so an int
                                    // field must hold a number either way.
                                    if (required && text.equals("")) {
                                        screen.focus(item);
                                        return;
                                    }
                                    int value;
                                    try {
                                        // The text must parse whole: "42" sends 42, while "4 2" or
                                        // "" focuses the field and returns with no reply sent.
                                        value = Integer.parseInt(text);
                                    } catch (Exception e) {
                                        screen.focus(item);
                                        return;
                                    }

                                    DataCodec.writeInt(value, reply);
                                } else if (item instanceof Choice) {
                                    // A Choice gives its selected index, and an item of any other
                                    // type adds no value for this field.
                                    DataCodec.writeInt(((Choice) item).selectedIndex, reply);
                                }
                            }
                        } else if (valueType == 1) {
                            if (source == 0) {
                                DataCodec.writeString(readString(packet), reply);
                            } else if (source == 1) {
                                Screen screen = Client.getInstance().getScreen(DataCodec.readInt(packet));
                                int itemId = DataCodec.readInt(packet);
                                boolean required = DataCodec.readBoolean(packet);
                                BaseItem item;
                                if ((item = screen.getItem(itemId)) instanceof Menu) {
                                    // For a string, the Menu text goes as typed, and may be empty
                                    // when not required. A Choice sends its selected text rather
                                    // than its index.
                                    String text = ((Menu) item).getText();
                                    if (required && text.equals("")) {
                                        screen.focus(item);
                                        return;
                                    }
                                    DataCodec.writeString(text, reply);
                                } else if (item instanceof Choice) {
                                    DataCodec.writeString(((Choice) item).getSelectedText(), reply);
                                }
                            }
                        } else if (valueType == 2 && source == 0) {
                            // Booleans come only as literals; other pairs of type and source read
                            // and write nothing.
                            DataCodec.writeBoolean(DataCodec.readBoolean(packet), reply);
                        }
                    }

                    // The reply leaves as raw bytes through ConnectionHelper, unlike opcode 35,
                    // which sends a Packet through NetworkService.
                    ConnectionHelper.send(reply.getBuffer().toByteArray());
                    break;
                }
                case 4: {
                    // Opcode 4 builds an empty BaseScreen from a title and an id. A screen already
                    // held with that id is shown first, then the new one is added, and a trailing
                    // true flag shows the top screen.
                    Screen screen = new BaseScreen();
                    screen.title = readString(packet);
                    int screenId = DataCodec.readInt(packet);
                    screen.id = screenId;
                    Screen existing;
                    if ((existing = Client.getInstance().getScreen(screenId)) != null) {
                        Client.getInstance().showScreen(existing);
                    }

                    Client.getInstance().addScreen(screen);
                    if (DataCodec.readBoolean(packet)) {
                        Client.getInstance().showTopScreen();
                    }
                    break;
                }
                case 5: {
                    Screen screen = Client.getInstance().getScreen(DataCodec.readInt(packet));
                    byte slot = packet.getBuffer().readByte();
                    // Slot 0 sets the left soft key, 1 the right one and 2 the primary one. Screen
                    // draws the primary one in the middle, or on the right when no right command
                    // is set; any other slot leaves the screen unchanged.
                    switch (slot) {
                        case 0:
                            screen.leftCommand = readCommand(packet);
                            break;
                        case 1:
                            screen.rightCommand = readCommand(packet);
                            break;
                        case 2:
                            screen.primaryCommand = readCommand(packet);
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 6: {
                    // Opcode 6 adds an item to a BaseScreen. Each item type reads its own
                    // operands, and the item id is read after them for every type.
                    BaseScreen screen = (BaseScreen) Client.getInstance().getScreen(DataCodec.readInt(packet));
                    byte itemType = packet.getBuffer().readByte();
                    BaseItem item = null;
                    switch (itemType) {
                        case 0:
                            // Java evaluates the arguments left to right, so a label's operands
                            // are its text and then two ints.
                            item = ComponentFactory.createLabel(screen, readString(packet), DataCodec.readInt(packet), DataCodec.readInt(packet));
                            break;

                        case 1: {
                            String text = readString(packet);
                            TextItem textItem = ComponentFactory.createTextField(text, screen, DataCodec.readInt(packet));
                            textItem.color = DataCodec.readInt(packet);
                            // A text field with blank text, such as "  ", starts hidden.
                            textItem.visible = !text.trim().equals("");
                            item = textItem;
                            break;
                        }

                        case 4: {
                            String text = readString(packet);
                            int style = DataCodec.readInt(packet);
                            int commandId = DataCodec.readInt(packet);
                            byte[] payload = DataCodec.readBytes(packet);
                            // The button is placed at the screen's startX and startY and spans its
                            // width; opcodes 18 to 20 move startY down. Its payload is kept in a
                            // PayloadActionS.
                            Button2 button = ComponentFactory.createButton(screen, text, style, new PayloadActionS(payload), screen.startX, screen.startY, screen.width);
                            button.commandId = commandId;
                            item = button;
                            break;
                        }

                        case 5:
                            // createLabels returns an array, and only its first label is taken
                            // here and given the id.
                            item = ComponentFactory.createLabels(screen, readString(packet), DataCodec.readInt(packet))[0];
                            break;

                        case 6: {
                            int style = DataCodec.readInt(packet);
                            byte[] imageData = DataCodec.readBytes(packet);
                            try {
                                // The bytes are decoded by Image.createImage, and a decoding
                                // failure is swallowed.
                                item = ComponentFactory.createImage(screen, Image.createImage(imageData, 0, imageData.length), style);
                            } catch (Exception e) {
                            }
                            break;
                        }

                        case 7: {
                            String text = readString(packet);
                            int style = DataCodec.readInt(packet);
                            // A list reads its text, style and option count, then that many option
                            // strings, then the payload for its change action.
                            int optionCount = DataCodec.readInt(packet);
                            String[] options = new String[optionCount];

                            for (int i = 0; i < optionCount; ++i) {
                                options[i] = readString(packet);
                            }

                            byte[] payload = DataCodec.readBytes(packet);
                            Choice choice = ComponentFactory.createList(screen, text, options, style);
                            choice.changeAction = new PayloadActionT(payload);
                            item = choice;
                            break;
                        }

                        case 8: {
                            int style = DataCodec.readInt(packet);
                            // The value count is a single signed byte, so at most 127 values
                            // follow as ints, then the width, the height and the visible flag.
                            byte valueCount = packet.getBuffer().readByte();
                            int[] values = new int[valueCount];

                            for (int i = 0; i < valueCount; ++i) {
                                values[i] = DataCodec.readInt(packet);
                            }

                            int width = DataCodec.readInt(packet);
                            int height = DataCodec.readInt(packet);
                            boolean visible = DataCodec.readBoolean(packet);

                            try {
                                (item = ComponentFactory.createImage(screen, values, width, height, style)).visible = visible;
                            } catch (Exception e) {
                            }
                            break;
                        }

                        default:
                            break;
                    }

                    item.id = DataCodec.readInt(packet);
                    // Ids above 1000 mark phone number inputs
                    if (item.id > 1000 && item instanceof Menu) {
                        CalraRel.out.println("PHONE");
                        ((Menu) item).phoneInput = true;
                    }
                    break;
                }

                case 7: {
                    Screen screen = Client.getInstance().getScreen(DataCodec.readInt(packet));
                    // Opcode 7 focuses an item, and Screen.focus also scrolls it into view.
                    screen.focus(screen.getItem(DataCodec.readInt(packet)));
                    break;
                }

                case 8:
                    // Opcode 8 is the normal end of a script.
                    return;

                case 11: {
                    // Opcode 11 reads a position byte and a count, then a label and a payload for
                    // each command. It shows the commands in a Callback screen at that position.
                    byte position = packet.getBuffer().readByte();
                    Vector commands = new Vector();
                    int commandCount = DataCodec.readInt(packet);

                    for (int i = 0; i < commandCount; ++i) {
                        String label = readString(packet);
                        byte[] payload = DataCodec.readBytes(packet);
                        commands.addElement(new NetCommand(label, new PayloadActionQ(payload)));
                    }

                    Callback menu = new Callback(commands);
                    Client.getInstance().showScreen(menu, position);
                    break;
                }
                case 12: {
                    BaseScreen screen = (BaseScreen) Client.getInstance().getScreen(DataCodec.readInt(packet));
                    int labelCount = DataCodec.readInt(packet);
                    String[] labels = new String[labelCount];

                    for (int i = 0; i < labelCount; ++i) {
                        labels[i] = readString(packet);
                    }

                    int length = labels.length;
                    // Opcode 12 replaces the screen's rows. Each row is one line height plus 2
                    // tall and one pixel narrower than the content area, and holds its screen and
                    // its index.
                    screen.rows = new ListRow[length];

                    for (int i = 0; i < length; ++i) {
                        screen.rows[i] = new ListRow(labels[i], 0, 0, Screen.screenWidth - 1, Fonts.getLineHeight() + 2);
                        screen.rows[i].owner = screen;
                        screen.rows[i].index = i;
                    }
                    break;
                }
                case 13: {
                    int screenId = DataCodec.readInt(packet);
                    ((BaseScreen) Client.getInstance().getScreen(screenId)).selectRow(DataCodec.readInt(packet));
                    break;
                }
                case 14: {
                    byte source = packet.getBuffer().readByte();
                    String recipient = "";
                    // Opcode 14 takes the recipient as a literal for source 0, and from a Menu
                    // item for any other source. An item of another type leaves the recipient
                    // empty.
                    if (source == 0) {
                        recipient = readString(packet);
                    } else {
                        Screen screen = Client.getInstance().getScreen(DataCodec.readInt(packet));
                        int itemId = DataCodec.readInt(packet);
                        boolean required = DataCodec.readBoolean(packet);
                        BaseItem item;
                        if ((item = screen.getItem(itemId)) instanceof Menu) {
                            recipient = ((Menu) item).getText();
                            if (required && recipient.equals("")) {
                                screen.focus(item);
                                return;
                            }
                        }
                    }

                    // The message text is the last operand, read after the recipient either way.
                    ViTalk.sendMessage(recipient, readString(packet), null, null);
                    break;
                }
                case 15:
                    try {
                        // Opcode 15 hands the string to the MIDlet's platformRequest. A
                        // ConnectionNotFoundException is ignored and the script goes on.
                        ViTalk.instance.platformRequest(readString(packet));
                    } catch (ConnectionNotFoundException e) {
                    }
                    break;
                case 16: {
                    Screen screen = Client.getInstance().getScreen(DataCodec.readInt(packet));
                    BaseItem item = screen.getItem(DataCodec.readInt(packet));
                    // Opcode 16 sets an item's x directly, without touching the screen's startY.
                    item.x = DataCodec.readInt(packet);
                    break;
                }
                case 17: {
                    // Place an item to the right of another one
                    Screen screen = Client.getInstance().getScreen(DataCodec.readInt(packet));
                    BaseItem item = screen.getItem(DataCodec.readInt(packet));
                    BaseItem anchor = screen.getItem(DataCodec.readInt(packet));
                    // An anchor at x 20 that is 50 wide puts the item at x 80, leaving a 10 pixel
                    // gap.
                    item.x = anchor.x + anchor.width + 10;
                    break;
                }
                case 18: {
                    BaseScreen screen = (BaseScreen) Client.getInstance().getScreen(DataCodec.readInt(packet));
                    BaseItem item = screen.getItem(DataCodec.readInt(packet));
                    item.y = DataCodec.readInt(packet);
                    // Opcode 18 sets y and moves the screen's startY to 2 below the item: y 40 and
                    // height 14 give startY 56.
                    screen.startY = item.y + item.height + 2;
                    break;
                }
                case 19: {
                    // Place an item below another one
                    BaseScreen screen = (BaseScreen) Client.getInstance().getScreen(DataCodec.readInt(packet));
                    BaseItem item = screen.getItem(DataCodec.readInt(packet));
                    BaseItem anchor = screen.getItem(DataCodec.readInt(packet));
                    // An anchor at y 40 that is 14 tall puts the item at y 56, and startY then
                    // moves to 2 below the item.
                    item.y = anchor.y + anchor.height + 2;
                    screen.startY = item.y + item.height + 2;
                    break;
                }
                case 20: {
                    // Align an item with the row of another one
                    BaseScreen screen = (BaseScreen) Client.getInstance().getScreen(DataCodec.readInt(packet));
                    BaseItem item = screen.getItem(DataCodec.readInt(packet));
                    item.y = screen.getItem(DataCodec.readInt(packet)).y;
                    // As in opcodes 18 and 19, startY also advances past the aligned item.
                    screen.startY = item.y + item.height + 2;
                    break;
                }
                case 21: {
                    String text = readString(packet);
                    Packet reply = new Packet(0, 0);
                    // Opcode 21 sends the text back with 0 where opcode 3 puts its request id.
                    DataCodec.writeInt(0, reply);
                    DataCodec.writeString(text, reply);
                    ConnectionHelper.send(reply.getBuffer().toByteArray());
                    break;
                }
                case 22:
                    // Opcode 22 shows the screen found by name rather than by id.
                    Client.getInstance().showScreen(Client.getInstance().findScreen(readString(packet)));
                    break;
                case 23:
                    Client.getInstance().hideDialog();
                    break;
                case 24: {
                    int screenId = DataCodec.readInt(packet);
                    int itemId = DataCodec.readInt(packet);
                    String text = readString(packet);

                    // Opcode 24 sets a Menu's text. A missing screen or item, or an item of
                    // another type, is skipped and the script goes on.
                    try {
                        ((Menu) Client.getInstance().getScreen(screenId).getItem(itemId)).setText(text);
                    } catch (Exception e) {
                    }
                    break;
                }
                case 25: {
                    String text = readString(packet);
                    Client.getInstance().showStatus(text);
                    break;
                }
                case 26: {
                    String name = readString(packet);
                    Screen screen = Client.getInstance().findScreen(name);
                    // Opcode 26 looks the screen up by name and selects its tab by the screen's
                    // title.
                    Client.getInstance().selectTab(screen.title);
                    break;
                }
                case 27:
                    // Opcode 27 connects to the given string, then shows the notice text.
                    ConnectionHelper.connectTo(readString(packet));
                    Client.getInstance().showMessage(Strings.noticeText());
                    break;
                case 28:
                    Client.getInstance().showMessage(readString(packet));
                    // Opcode 28 shows the message, then clears Client's cancelable flag.
                    Client.getInstance().cancelable = false;
                    break;

                case 29: {
                    String text = readString(packet);
                    String firstLabel = readString(packet);
                    byte[] firstPayload = DataCodec.readBytes(packet);
                    String secondLabel = readString(packet);
                    byte[] secondPayload = DataCodec.readBytes(packet);
                    String thirdLabel = readString(packet);
                    byte[] thirdPayload = DataCodec.readBytes(packet);
                    // Opcode 29 reads the text and then three label and payload pairs. Each
                    // payload goes into its own action class, and the three commands are shown
                    // with the text as one dialog.
                    NetCommand firstCommand = new NetCommand(firstLabel, new LeftNoticeAction(firstPayload));
                    NetCommand secondCommand = new NetCommand(secondLabel, new PayloadActionU(secondPayload));
                    NetCommand thirdCommand = new NetCommand(thirdLabel, new PayloadActionW(thirdPayload));
                    Client.getInstance().showDialog(text, firstCommand, secondCommand, thirdCommand);
                    break;
                }

                case 34: {
                    String playerName = DataCodec.readString(packet);
                    // Opcode 34 opens a CaroGameScreen for the named player with myStone set to 1,
                    // and shows it as the top screen.
                    CaroGameScreen game = new CaroGameScreen(playerName);
                    game.playerName = playerName;
                    game.myStone = 1;
                    Client.getInstance().addScreen(game);
                    Client.getInstance().showTopScreen();
                    break;
                }

                case 35: {
                    // Same field collection as opcode 3, sent through the network service
                    int command = DataCodec.readInt(packet);
                    int subCommand = DataCodec.readInt(packet);
                    // The two header numbers come from the script, and unlike opcode 3, no request
                    // id is written first.
                    Packet request = new Packet(command, subCommand);
                    int fieldCount = DataCodec.readInt(packet);

                    for (int i = 0; i < fieldCount; ++i) {
                        byte valueType = packet.getBuffer().readByte();
                        byte source = packet.getBuffer().readByte();
                        if (valueType == 0) {
                            if (source == 0) {
                                DataCodec.writeInt(DataCodec.readInt(packet), request);
                            } else if (source == 1) {
                                Screen screen = Client.getInstance().getScreen(DataCodec.readInt(packet));
                                BaseItem item = screen.getItem(DataCodec.readInt(packet));
                                boolean required = DataCodec.readBoolean(packet);
                                if (item instanceof Menu) {
                                    String text = ((Menu) item).getText();
                                    if (required && text.equals("")) {
                                        screen.focus(item);
                                        return;
                                    }

                                    int value;
                                    try {
                                        value = Integer.parseInt(text);
                                    } catch (Exception e) {
                                        screen.focus(item);
                                        return;
                                    }

                                    DataCodec.writeInt(value, request);
                                } else if (item instanceof Choice) {
                                    DataCodec.writeInt(((Choice) item).selectedIndex, request);
                                }
                            }
                        } else if (valueType == 1) {
                            if (source == 0) {
                                DataCodec.writeString(readString(packet), request);
                            } else if (source == 1) {
                                Screen screen = Client.getInstance().getScreen(DataCodec.readInt(packet));
                                int itemId = DataCodec.readInt(packet);
                                boolean required = DataCodec.readBoolean(packet);
                                BaseItem item;
                                if ((item = screen.getItem(itemId)) instanceof Menu) {
                                    String text = ((Menu) item).getText();
                                    if (required && text.equals("")) {
                                        screen.focus(item);
                                        return;
                                    }

                                    DataCodec.writeString(text, request);
                                } else if (item instanceof Choice) {
                                    DataCodec.writeString(((Choice) item).getSelectedText(), request);
                                }
                            }
                        } else if (valueType == 2 && source == 0) {
                            DataCodec.writeBoolean(DataCodec.readBoolean(packet), request);
                        }
                    }

                    NetworkService.send(request);
                    break;
                }

                case 38: {
                    // Opcode 38 adds a new LoginForm and shows it.
                    LoginForm form = new LoginForm();
                    Client.getInstance().addScreen(form);
                    Client.getInstance().showTopScreen();
                    break;
                }

                case 39:
                    // Opcode 39 adds the MenuScreen instance and shows it.
                    Client.getInstance().addScreen(MenuScreen.getInstance());
                    Client.getInstance().showTopScreen();
                    break;

                default:
                    // Any opcode without a case ends the script, as opcode 8 does.
                    return;
            }
        }
    }

    private static NetCommand readCommand(Packet packet) {
        // The payload is read before the label, the reverse of opcodes 11 and 29, and goes into a
        // PayloadActionR.
        byte[] payload = DataCodec.readBytes(packet);
        NetCommand command;
        return command = new NetCommand(readString(packet), new PayloadActionR(payload));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ll");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
