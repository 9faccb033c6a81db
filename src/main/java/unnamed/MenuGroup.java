/*
 * Keeps a titled list of Contact entries in a public Vector, plus a selected index. The index
 * starts at 0 and is stored as given, without being checked against the list's size, and the list
 * starts empty.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class MenuGroup {
    private int selectedIndex;
    private String title;

    /**
     * Public, so callers may read or change the entries directly; addItem appends at the end.
     */
    public Vector items;

    static {
        CalraRel.classLoaded("lg");
    }

    public MenuGroup(String title) {
        this.title = title;
        this.items = new Vector();
    }

    public final void addItem(Contact entry) {
        this.items.addElement(entry);
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lg");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
