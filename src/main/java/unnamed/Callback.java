/*
 * A popup list of NetCommands that Client shows over the screen. Up and down move the selection,
 * fire or the left soft key choose it; an entry with a callback (a submenu) opens that list in its
 * place, and the right soft key goes back to the list it was opened from.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class Callback {
    public final Vector commands;
    public int selectedIndex;
    /**
     * The list this one was opened from, or null.
     */
    public Callback parent;

    static {
        CalraRel.classLoaded("Callback");
    }

    public Callback(Vector commands) {
        this.commands = commands;
    }

    /**
     * Moves the selection, and returns the chosen command, or null.
     */
    final NetCommand handleKeys(boolean[] pressed) {
        int size = this.commands.size();
        if (size == 0) {
            return null;
        }
        if (pressed[12]) {
            this.selectedIndex = (this.selectedIndex + size - 1) % size;
        } else if (pressed[13]) {
            this.selectedIndex = (this.selectedIndex + 1) % size;
        } else if (pressed[16] || pressed[17]) {
            return (NetCommand) this.commands.elementAt(this.selectedIndex);
        }
        return null;
    }

    /**
     * Draws the list above the soft key bar at the left (0), middle (1) or right (2).
     */
    final void paint(Graphics g, int position, int screenWidth, int bottom) {
        int lineHeight = Fonts.getLineHeight() + 4;
        int width = 40;
        for (int i = 0; i < this.commands.size(); i++) {
            width = Math.max(width, Fonts.getTextWidth(((NetCommand) this.commands.elementAt(i)).text) + 16);
        }
        width = Math.min(width, screenWidth - 4);
        int x = position == 0 ? 2 : position == 1 ? (screenWidth - width) >> 1 : screenWidth - width - 2;
        int y = bottom - this.commands.size() * lineHeight - 2;
        g.setColor(ColorPalette.getMenuBackground());
        g.fillRect(x, y, width, this.commands.size() * lineHeight);
        for (int i = 0; i < this.commands.size(); i++) {
            NetCommand command = (NetCommand) this.commands.elementAt(i);
            if (i == this.selectedIndex) {
                g.setColor(ColorPalette.getBorderColor());
                g.fillRect(x + 1, y + i * lineHeight, width - 2, lineHeight);
            }
            g.setColor(ColorPalette.getWhiteColor());
            Fonts.draw(g, Fonts.fit(command.text + (command.callback != null ? " >" : ""), width - 8), x + 4, y + i * lineHeight + 2, 0);
        }
        g.setColor(ColorPalette.getBorderColor());
        g.drawRect(x, y, width - 1, this.commands.size() * lineHeight);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Callback");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
