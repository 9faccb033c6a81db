/*
 * A contact as the server reports it: identity (name, nick, info, ids, category, position, and
 * relation: 8 or 4 a friend, 32 blacklisted) and status (presence, status text and the numbers
 * after it). Friend groups (MenuGroup, FriendGroups) hold these.
 */
package unnamed;

import calrarel.CalraRel;

public class Contact {
    public String name;
    public String nick;
    public String info;
    public int[] ids;
    public int category;
    public int position;
    public int relation;
    public byte presence;
    public String statusText = "";
    public int score;
    public int level;
    public byte gender;
    public byte age;
    public byte region;
    public byte visibility;
    public int rating;
    public int gameCount;

    static {
        CalraRel.classLoaded("k");
    }

    public Contact(String name, String nick, int kind, String info, int[] ids, int category, int position) {
        this.name = name;
        this.nick = nick;
        this.relation = kind;
        this.info = info;
        this.ids = ids;
        this.category = category;
        this.position = position;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Sets the status text.
     */
    public void setValue(String value) {
        this.statusText = value;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("k");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
