/*
 * A playing card of the card game: value = rank * 4 + suit, rank 3 to 15 (11 J, 12 Q, 13 K,
 * 14 A, 15 the two), suit 0 spades, 1 clubs, 2 diamonds, 3 hearts. Faces and backs are drawn,
 * no images needed; rankX/rankY and suitX/suitY place the rank and the suit on the face. A card
 * is 40 pixels wide: the hand and the table lay cards 10 apart (a quarter card), so the rank and
 * the suit of each stay in view.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class Card {
    public static int width = 40;
    public static int height = 34;
    public static int rankX;
    public static int rankY;
    public static int suitX;
    public static int suitY;
    private static final String[] RANKS = {"3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K", "A", "2"};

    public byte value;
    public byte rank;
    public byte suit;
    public int x;
    public int y;
    public boolean selected;
    public boolean played;
    public boolean fullyVisible;

    static {
        CalraRel.classLoaded("Card");
    }

    /**
     * Sizes the cards from the font, so a rank and a suit fit one above the other; the width is the
     * 40 pixels that CardTable centres the hand with.
     */
    public static void init() {
        height = Math.max(34, 2 * Fonts.getLineHeight() + 8);
        width = 40;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * 1 for the red suits (diamonds and hearts), 0 for the black ones.
     */
    public static int colorOf(byte value) {
        return (value & 3) >= 2 ? 1 : 0;
    }

    /**
     * Whether two cards have the same colour.
     */
    public static boolean matches(byte first, byte second) {
        return colorOf(first) == colorOf(second);
    }

    public static byte[] toRanks(byte[] values) {
        byte[] ranks = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            ranks[i] = (byte) (values[i] / 4);
        }
        return ranks;
    }

    public static byte[] toValues(Card[] cards) {
        byte[] values = new byte[cards.length];
        for (int i = 0; i < cards.length; i++) {
            values[i] = cards[i].value;
        }
        return values;
    }

    public void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRoundRect(this.x, this.y, width, height, 5, 5);
        g.setColor(this.selected ? 0xCC6600 : 0x333333);
        g.drawRoundRect(this.x, this.y, width - 1, height - 1, 5, 5);
        g.setColor(colorOf(this.value) == 1 ? 0xDD0000 : 0x000000);
        int r = this.rank - 3;
        Fonts.draw(g, r >= 0 && r < RANKS.length ? RANKS[r] : "?", this.x + rankX, this.y + rankY - Fonts.getLineHeight() / 2, 1);
        drawSuit(g, this.suit, this.x + suitX, this.y + suitY);
    }

    /**
     * A suit sign about 8 pixels wide, centred on (cx, cy).
     */
    private static void drawSuit(Graphics g, int suit, int cx, int cy) {
        if (suit == 2) {
            g.fillTriangle(cx, cy - 5, cx - 4, cy, cx + 4, cy);
            g.fillTriangle(cx, cy + 5, cx - 4, cy, cx + 4, cy);
        } else if (suit == 3) {
            g.fillArc(cx - 4, cy - 4, 5, 5, 0, 360);
            g.fillArc(cx, cy - 4, 5, 5, 0, 360);
            g.fillTriangle(cx - 4, cy - 1, cx + 5, cy - 1, cx, cy + 5);
        } else if (suit == 0) {
            g.fillArc(cx - 4, cy - 1, 5, 5, 0, 360);
            g.fillArc(cx, cy - 1, 5, 5, 0, 360);
            g.fillTriangle(cx - 4, cy + 1, cx + 5, cy + 1, cx, cy - 5);
            g.fillRect(cx, cy + 2, 1, 4);
        } else {
            g.fillArc(cx - 2, cy - 5, 5, 5, 0, 360);
            g.fillArc(cx - 5, cy - 1, 5, 5, 0, 360);
            g.fillArc(cx + 1, cy - 1, 5, 5, 0, 360);
            g.fillRect(cx, cy + 2, 1, 4);
        }
    }

    public static void drawBack(Graphics g, int x, int y) {
        g.setColor(0x2244AA);
        g.fillRoundRect(x, y, width, height, 5, 5);
        g.setColor(0xFFFFFF);
        g.drawRoundRect(x + 2, y + 2, width - 5, height - 5, 4, 4);
    }

    public void paintBack(Graphics g) {
        drawBack(g, this.x, this.y);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Card");
    }

    public static void staticSuperCleaningRoutine() {
        width = 40;
        height = 34;
    }
}
