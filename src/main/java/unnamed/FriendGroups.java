/*
 * Keeps an ordered list of MenuGroup entries and adds, updates or removes Contact items in them
 * by group title or field name. Lookups scan from the last group backwards, so when titles repeat,
 * the most recently added group is the one found.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class FriendGroups {

    public Vector groups;

    static {
        CalraRel.classLoaded("ev");
    }

    public FriendGroups() {
        this.groups = new Vector();
    }

    public final void addEntry(MenuGroup key) {
        this.groups.addElement(key);
    }

    public final void addEntry(String type) {
        this.groups.addElement(new MenuGroup(type));
    }

    public final void putItem(String string, Contact item) {
        // A title that is not found creates a new group at the end holding the item.
        for (int i = this.groups.size() - 1; i >= 0; i--) {
            if (((MenuGroup) this.groups.elementAt(i)).getTitle().equals(string)) {
                ((MenuGroup) this.groups.elementAt(i)).addItem(item);
                return;
            }
        }
        MenuGroup key = new MenuGroup(string);
        key.addItem(item);
        this.groups.addElement(key);
    }

    /**
     * Always adds to the first group; Vector.elementAt throws when no group exists yet.
     */
    public final void setFirstItem(int i, Contact item) {
        ((MenuGroup) this.groups.elementAt(0)).addItem(item);
    }

    public final void setField(String name, String value) {
        for (int j = this.groups.size() - 1; j >= 0; j--) {
            MenuGroup key = (MenuGroup) this.groups.elementAt(j);
            // The break leaves only this inner loop, so each group updates at most one matching
            // field, but every group holding that name is updated.
            for (int k = key.items.size() - 1; k >= 0; k--) {
                if (((Contact) key.items.elementAt(k))
                    .getName().equals(name)) {
                    ((Contact) key.items.elementAt(k))
                        .setValue(value);
                    break;
                }
            }
        }
    }

    public final void setGroupValue(String title, int newValue) {
        // Stops at the first match from the end; a title that is not found changes nothing.
        for (int i = this.groups.size() - 1; i >= 0; i--) {
            MenuGroup key = (MenuGroup) this.groups.elementAt(i);
            if (key.getTitle().equals(title)) {
                key.setSelectedIndex(newValue);
                return;
            }
        }
    }

    public final void removeField(String string) {
        for (int i = this.groups.size() - 1; i >= 0; i--) {
            MenuGroup key = (MenuGroup) this.groups.elementAt(i);
            for (int j = key.items.size() - 1; j >= 0; j--) {
                if (((Contact) key.items.elementAt(j)).getName()
                    .equals(string)) {
                    // Unlike setField, removal ends the whole search, so only one field is removed
                    // across all groups.
                    key.items.removeElementAt(j);
                    return;
                }
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ev");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
