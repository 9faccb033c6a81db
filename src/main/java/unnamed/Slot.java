/*
 * A table of the card lobby as the table list (301) gives it.
 */
package unnamed;

import calrarel.CalraRel;

public final class Slot {
    public int tableId;
    public String name;
    public int seatNumber;
    public long money;
    public int status;

    static {
        CalraRel.classLoaded("Slot");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Slot");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
