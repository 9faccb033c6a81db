/*
 * Plain data holder with public address and ids plus package-visible name, nick, info, type,
 * level, rank, an online flag and a linked Contact entry.
 */
package unnamed;

import calrarel.CalraRel;

public final class FriendRecord {
    public String address;
    public int[] ids;
    int type;
    int level;
    boolean online;
    String name;
    String nick;
    String info;
    int rank;
    Contact entry;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("hf");
    }

    static {{ CalraRel.classLoaded("hf"); }
    }

    public static void staticSuperCleaningRoutine() {
    }
}
