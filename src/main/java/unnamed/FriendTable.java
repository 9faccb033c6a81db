/*
 * The friend records of a list, looked up by name.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class FriendTable {
    public final Vector records = new Vector();

    static {
        CalraRel.classLoaded("FriendTable");
    }

    /**
     * Scans the records in order and returns the first whose name equals the argument, so with
     * duplicate names the earliest record wins; if nothing matches, the result is null, including
     * for a null name.
     */
    public FriendRecord find(String name) {
        for (int i = 0; i < this.records.size(); i++) {
            // Each element of records must be a FriendRecord with a non-null name, or the cast or
            // the equals call throws.
            FriendRecord record = (FriendRecord) this.records.elementAt(i);
            if (record.name.equals(name)) {
                return record;
            }
        }
        return null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("FriendTable");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
