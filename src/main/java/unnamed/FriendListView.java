/*
 * What the contact packets (FriendPacketHandler) report to the friend list.
 */
package unnamed;

import java.util.Vector;

interface FriendListView {
    /**
     * Reached from packet 1010 only when its flag is true; otherwise showError gets the name
     * instead.
     */
    void addEntry(String name, int presence, String group, String statusText, int extra);

    void removeEntry(String name);

    void removeFriend(String name);

    void showError(String text);

    void setPlayers(Vector players);

    void updateEntry(int presence, Contact entry, String statusText);

    void setValue(String name, int value);

    void setItem(int value, String name, String text);

    void removeItem(int value, String name, String text);

    void setPlayerIds(String name, int[] ids);

    /**
     * Gets only contacts of relation 8 or 4, grouped by each entry's key string; total is the
     * packet's first int, passed through unchanged.
     */
    void showFriends(FriendGroups groups, int total);

    void refreshView();

    void syncView();

    void resetView();
}
