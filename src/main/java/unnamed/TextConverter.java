/*
 * Takes the Vietnamese diacritics off a text (the letters keep their base form, đ becomes d), for
 * the languages that are shown without them.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * decode builds the result one character at a time. A character is looked up in MARKED, and the
 * one at the same position in PLAIN replaces it. Characters not found are copied unchanged, and an
 * empty text gives an empty result.
 */
public final class TextConverter {
    private static final String MARKED = "\u00e0\u00e1\u1ea3\u00e3\u1ea1\u0103\u1eb1\u1eaf\u1eb3\u1eb5\u1eb7\u00e2\u1ea7\u1ea5\u1ea9\u1eab\u1ead"
            + "\u00e8\u00e9\u1ebb\u1ebd\u1eb9\u00ea\u1ec1\u1ebf\u1ec3\u1ec5\u1ec7\u00ec\u00ed\u1ec9\u0129\u1ecb"
            + "\u00f2\u00f3\u1ecf\u00f5\u1ecd\u00f4\u1ed3\u1ed1\u1ed5\u1ed7\u1ed9\u01a1\u1edd\u1edb\u1edf\u1ee1\u1ee3"
            + "\u00f9\u00fa\u1ee7\u0169\u1ee5\u01b0\u1eeb\u1ee9\u1eed\u1eef\u1ef1\u1ef3\u00fd\u1ef7\u1ef9\u1ef5\u0111";
    /**
     * This must match MARKED character for character, because decode reads it at the index found
     * in MARKED. A shorter PLAIN would throw StringIndexOutOfBoundsException.
     */
    private static final String PLAIN = "aaaaaaaaaaaaaaaaaeeeeeeeeeeeiiiiiooooooooooooooooouuuuuuuuuuuyyyyyd";

    static {
        CalraRel.classLoaded("TextConverter");
    }

    public static String decode(String text) {
        StringBuffer plain = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // The lookup uses the lowercase form, so capital letters match too, and the case is
            // put back afterwards. For example, Đ lowers to đ, which maps to d, and since Đ
            // differs from its lowercase the result is D.
            char lower = Character.toLowerCase(c);
            int at = MARKED.indexOf(lower);
            if (at >= 0) {
                char base = PLAIN.charAt(at);
                plain.append(lower == c ? base : Character.toUpperCase(base));
            } else {
                plain.append(c);
            }
        }
        return plain.toString();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TextConverter");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
