/*
 * A page of the program: a title bar, items placed in the content area below it and a soft key
 * bar with up to three commands (left, centre, right). The content area starts at originX/originY
 * and is screenWidth by screenHeight; items are laid out in its coordinates and scrolled by
 * scrollY so that the focused one stays in view. handleKeys gets the key slots of SoundPlayer once
 * a frame: up and down move the focus, the other keys go to the focused item first, and the soft
 * keys and fire run the screen's commands, or those of a focused Menu that has its own. With no
 * right command, the right soft key runs the primary one.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public class Screen {
    public static int originX;
    public static int originY;
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Height of the title bar, which sits above originY.
     */
    public static int topMargin;

    public String title;
    public int id = -1;
    public NetCommand leftCommand;
    public NetCommand rightCommand;
    public NetCommand primaryCommand;
    public boolean scrollable;
    public boolean fullScreen;
    public boolean visible = true;
    /**
     * Set by MenuScreen; nothing reads it, as the canvas paints the shown screen every frame.
     */
    public boolean needsRepaint;
    public int scrollX;
    public int scrollY;
    public int pointerX;
    public int pointerY;

    protected Vector items = new Vector();
    protected BaseItem focused;
    /**
     * The Menu opened over the screen by openMenu, painted by paintMenu.
     */
    private Menu menu;

    static {
        CalraRel.classLoaded("Screen");
    }

    public void addItem(BaseItem item) {
        if (!this.items.contains(item)) {
            this.items.addElement(item);
        }
    }

    public void removeItem(BaseItem item) {
        this.items.removeElement(item);
        if (this.focused == item) {
            this.focused = null;
        }
        if (this.menu == item) {
            this.menu = null;
        }
    }

    public void removeAll() {
        this.items.removeAllElements();
        this.focused = null;
    }

    public void focus(BaseItem item) {
        this.focused = item;
        scrollToFocus();
    }

    public final BaseItem getFocused() {
        return this.focused;
    }

    /**
     * The item with the given script id, or null; of a caption and its field, which share an id,
     * the field, added last.
     */
    public BaseItem getItem(int id) {
        for (int i = this.items.size() - 1; i >= 0; i--) {
            BaseItem item = (BaseItem) this.items.elementAt(i);
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    /**
     * Focuses the item at that position among the focusable ones; -1 keeps the focus and scrolls
     * back to the top.
     */
    public void setFocusIndex(int index) {
        this.scrollY = 0;
        int n = 0;
        for (int i = 0; i < this.items.size(); i++) {
            BaseItem item = (BaseItem) this.items.elementAt(i);
            if (item.canFocus(0)) {
                if (n == index) {
                    focus(item);
                    return;
                }
                n++;
            }
        }
    }

    public void setLeftCommand(Action action) {
        this.leftCommand = new NetCommand(Strings.okLabel(), action);
    }

    public void openMenu(Menu menu) {
        this.menu = menu;
        addItem(menu);
    }

    public void activateMenu(Menu menu) {
        focus(menu);
    }

    /**
     * Returns true when a key was used.
     */
    public boolean handleKeys(boolean[] pressed, boolean[] held, int[] keys) {
        BaseItem item = this.focused;
        if (keys[0] != 0 && item instanceof Menu) {
            ((Menu) item).type(keys[0]);
            return true;
        }
        for (int key = 12; key <= 18; key++) {
            if (!pressed[key]) {
                continue;
            }
            if (key < 17 && item != null && !item.handleKey(key)) {
                return true;
            }
            NetCommand command = null;
            if (key == 12 || key == 13) {
                moveFocus(key == 12 ? -1 : 1);
                return true;
            } else if (key == 16) {
                command = this.primaryCommand;
            } else if (key == 17) {
                command = softCommand(true);
            } else if (key == 18) {
                command = softCommand(false);
                if (command == null) {
                    command = this.primaryCommand;
                }
            }
            if (command != null) {
                SoundPlayer.playKeySound();
                Client.run(command);
                return true;
            }
        }
        return false;
    }

    /**
     * The command of the left (or right) soft key: the focused Menu's own, when it has one, else
     * the screen's.
     */
    private NetCommand softCommand(boolean left) {
        if (this.focused instanceof Menu) {
            Menu menu = (Menu) this.focused;
            NetCommand own = left ? menu.okCommand : menu.optionCommand;
            if (own != null) {
                return own;
            }
        }
        return left ? this.leftCommand : this.rightCommand;
    }

    private void moveFocus(int step) {
        int size = this.items.size();
        int start = this.items.indexOf(this.focused);
        for (int n = 1; n <= size; n++) {
            int i = start + step * n;
            if (i < 0 || i >= size) {
                break;
            }
            BaseItem item = (BaseItem) this.items.elementAt(i);
            if (item.canFocus(step)) {
                focus(item);
                return;
            }
        }
        if (this.scrollable) {
            this.scrollY += step * Client.fontHeight;
            if (this.scrollY < 0) {
                this.scrollY = 0;
            }
        }
    }

    private void scrollToFocus() {
        BaseItem item = this.focused;
        if (item == null) {
            return;
        }
        if (item.y + item.height - this.scrollY > screenHeight) {
            this.scrollY = item.y + item.height - screenHeight;
        }
        if (item.y < this.scrollY) {
            this.scrollY = item.y;
        }
    }

    /**
     * Called once a frame by the canvas for the items' own animation.
     */
    public void update() {
        for (int i = 0; i < this.items.size(); i++) {
            ((BaseItem) this.items.elementAt(i)).update();
        }
    }

    public void paint(Graphics g) {
        paintTitle(g);
        paintItems(g);
        paintMenu(g);
        paintSoftKeys(g);
        paintOverlay(g);
    }

    public void paintTitle(Graphics g) {
        g.setColor(ColorPalette.getTitleBar());
        g.fillRect(0, 0, SoundPlayer.screenWidth, originY);
        g.setColor(ColorPalette.getHeaderText());
        Fonts.draw(g, Fonts.fit(this.title == null ? "" : this.title, SoundPlayer.screenWidth - 4), 2, (originY - Fonts.getLineHeight()) >> 1, 0);
    }

    public void paintItems(Graphics g) {
        g.translate(originX - this.scrollX, originY - this.scrollY);
        g.setClip(this.scrollX, this.scrollY, screenWidth, screenHeight);
        for (int i = 0; i < this.items.size(); i++) {
            BaseItem item = (BaseItem) this.items.elementAt(i);
            if (item.visible && item != this.menu) {
                item.paint(g);
                if (item == this.focused && item.focusable) {
                    item.paintBorder(g);
                }
            }
        }
        g.translate(this.scrollX - originX, this.scrollY - originY);
        g.setClip(0, 0, SoundPlayer.screenWidth, SoundPlayer.screenHeight);
    }

    public void paintMenu(Graphics g) {
        if (this.menu != null && this.menu.visible) {
            g.translate(originX, originY);
            this.menu.paint(g);
            g.translate(-originX, -originY);
        }
    }

    /**
     * The soft key commands as the keys run them: with no right command, the primary one is
     * written on the right instead of in the middle.
     */
    public void paintSoftKeys(Graphics g) {
        NetCommand left = softCommand(true);
        NetCommand right = softCommand(false);
        NetCommand middle = this.primaryCommand;
        if (right == null) {
            right = middle;
            middle = null;
        }
        paintBar(g, left == null ? null : left.text, middle == null ? null : middle.text, right == null ? null : right.text);
    }

    /**
     * The soft key bar at the bottom of the canvas, with the texts (null for none) at the left,
     * in the middle and at the right.
     */
    static void paintBar(Graphics g, String left, String middle, String right) {
        int top = SoundPlayer.screenHeight - Client.softKeyHeight;
        g.setColor(ColorPalette.getMenuBackground());
        g.fillRect(0, top, SoundPlayer.screenWidth, Client.softKeyHeight);
        g.setColor(ColorPalette.getWhiteColor());
        int y = top + ((Client.softKeyHeight - Fonts.getLineHeight()) >> 1);
        if (left != null) {
            Fonts.draw(g, left, 2, y, 0);
        }
        if (middle != null) {
            Fonts.draw(g, middle, SoundPlayer.screenWidth >> 1, y, 1);
        }
        if (right != null) {
            Fonts.draw(g, right, SoundPlayer.screenWidth - 2, y, 2);
        }
    }

    /**
     * The title bar and the soft key bar, for screens that paint their own content.
     */
    public void paintHud(Graphics g) {
        g.setClip(0, 0, SoundPlayer.screenWidth, SoundPlayer.screenHeight);
        paintTitle(g);
        paintSoftKeys(g);
    }

    /**
     * A scroll bar on the right edge while a scrollable screen is scrolled down.
     */
    public void paintOverlay(Graphics g) {
        if (this.scrollable && this.scrollY > 0) {
            g.setColor(ColorPalette.getScrollBar());
            g.fillRect(originX + screenWidth - 3, originY, 3, screenHeight >> 2);
        }
    }

    public void pointerPressed(int x, int y) {
        this.pointerX = x;
        this.pointerY = y;
    }

    /**
     * Called while the pointer moves with the button down.
     */
    public void pointerMoved(int x, int y) {
    }

    /**
     * Called with the last point of a drag, when the pointer is released: a release over an item
     * focuses it, and a second one fires it.
     */
    public void pointerDragged(int x, int y) {
        int cx = x - originX + this.scrollX;
        int cy = y - originY + this.scrollY;
        for (int i = 0; i < this.items.size(); i++) {
            BaseItem item = (BaseItem) this.items.elementAt(i);
            if (item.visible && item.canFocus(0) && cx >= item.x && cx < item.x + item.width && cy >= item.y && cy < item.y + item.height) {
                if (item == this.focused) {
                    item.handleKey(16);
                } else {
                    focus(item);
                }
                return;
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Screen");
    }

    public static void staticSuperCleaningRoutine() {
        originX = 0;
        originY = 0;
        screenWidth = 0;
        screenHeight = 0;
        topMargin = 0;
    }
}
