/*
 * The form in which names and passwords go to the server: without Vietnamese diacritics, so a
 * name typed with or without them is the same account.
 */
package unnamed;

import calrarel.CalraRel;

public final class StringEncoder {
    static {
        CalraRel.classLoaded("StringEncoder");
    }

    public static String encode(String text) {
        return TextConverter.decode(text);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("StringEncoder");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
