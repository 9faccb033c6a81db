/*
 * The program's font and the text helpers the screens draw with. draw aligns a string on its top
 * edge at x: 0 left, 1 centre, 2 right.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class Fonts {
    public static Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    static {
        CalraRel.classLoaded("Fonts");
    }

    public static void draw(Graphics g, String text, int x, int y, int align) {
        g.setFont(font);
        g.drawString(text, x, y, Graphics.TOP | (align == 1 ? Graphics.HCENTER : align == 2 ? Graphics.RIGHT : Graphics.LEFT));
    }

    public static int getLineHeight() {
        return font.getHeight();
    }

    /**
     * The height of a one-line button.
     */
    public static int getDefault() {
        return font.getHeight() + 4;
    }

    public static int getTextWidth(String text) {
        return font.stringWidth(text);
    }

    /**
     * The text cut to the width, ending in ".." when cut.
     */
    public static String fit(String text, int width) {
        if (font.stringWidth(text) <= width) {
            return text;
        }
        int n = text.length();
        while (n > 0 && font.stringWidth(text.substring(0, n) + "..") > width) {
            n--;
        }
        return text.substring(0, n) + "..";
    }

    /**
     * The text broken at spaces (or inside a word longer than a line) into lines no wider than
     * width.
     */
    public static String[] wrapText(String text, int width) {
        Vector lines = new Vector();
        StringBuffer line = new StringBuffer();
        int start = 0;
        while (start <= text.length()) {
            int end = text.indexOf(' ', start);
            if (end < 0) {
                end = text.length();
            }
            String word = text.substring(start, end);
            String candidate = line.length() == 0 ? word : line + " " + word;
            if (font.stringWidth(candidate) <= width) {
                line = new StringBuffer(candidate);
            } else {
                if (line.length() > 0) {
                    lines.addElement(line.toString());
                }
                while (font.stringWidth(word) > width && word.length() > 1) {
                    int n = word.length() - 1;
                    while (n > 1 && font.stringWidth(word.substring(0, n)) > width) {
                        n--;
                    }
                    lines.addElement(word.substring(0, n));
                    word = word.substring(n);
                }
                line = new StringBuffer(word);
            }
            start = end + 1;
        }
        if (line.length() > 0 || lines.size() == 0) {
            lines.addElement(line.toString());
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Fonts");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
