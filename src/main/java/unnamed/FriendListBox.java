/*
 * The list of the friend list and of the login screen: a row for each group and, under it, a row
 * for each friend in it with presence and status. applyFilter keeps only the friends whose name
 * contains the text; enabled shows the friends who are offline too. Up and down select a row,
 * fire on a friend opens what can be done with them (chat, their page, remove, and their open
 * tab).
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class FriendListBox extends BaseItem {
    /**
     * The rows shown, ListRow each; null when the list is empty.
     */
    public Vector items;
    public ListRow selectedItem;
    public final FriendTable table = new FriendTable();
    public boolean enabled = true;
    public boolean loading;
    public boolean secure;
    public boolean autoScroll;
    public boolean drawBorder = true;
    private FriendGroups groups;
    private String filter = "";
    private int top;

    static {
        CalraRel.classLoaded("MathUtil");
    }

    public FriendListBox(int x, int y, int width, int height, boolean focusable) {
        setBounds(x, y, width, height);
        this.focusable = focusable;
    }

    /**
     * Shows these groups, and makes a friend record for each friend in them.
     */
    public void setGroups(FriendGroups groups) {
        this.groups = groups;
        this.loading = false;
        refresh();
    }

    public void applyFilter(String filter) {
        this.filter = filter.toLowerCase();
        refresh();
    }

    /**
     * Builds the rows again from the groups, the filter and enabled.
     */
    public void refresh() {
        Vector rows = new Vector();
        this.table.records.removeAllElements();
        String selected = this.selectedItem == null ? null : this.selectedItem.label;
        ListRow keep = null;
        for (int i = 0; this.groups != null && i < this.groups.groups.size(); i++) {
            MenuGroup group = (MenuGroup) this.groups.groups.elementAt(i);
            ListRow header = new ListRow(group.getTitle(), 0, 0, this.width, Fonts.getLineHeight() + 2);
            header.index = i;
            rows.addElement(header);
            int shown = 0;
            for (int j = 0; j < group.items.size(); j++) {
                Contact entry = (Contact) group.items.elementAt(j);
                FriendRecord record = new FriendRecord();
                record.name = entry.name;
                record.nick = entry.nick == null ? "" : entry.nick;
                record.info = entry.statusText;
                record.ids = entry.ids;
                record.level = entry.level;
                record.online = entry.presence == 1;
                record.entry = entry;
                this.table.records.addElement(record);
                if (entry.name.toLowerCase().indexOf(this.filter) < 0 || (!this.enabled && !record.online)) {
                    continue;
                }
                ListRow row = new ListRow(entry.name, 0, 0, this.width, Fonts.getLineHeight() + 2);
                row.record = record;
                row.index = i;
                rows.addElement(row);
                shown++;
                if (entry.name.equals(selected)) {
                    keep = row;
                }
            }
            if (shown == 0) {
                ListRow empty = new ListRow(Strings.placeholderText(), 0, 0, this.width, Fonts.getLineHeight() + 2);
                empty.index = i;
                rows.addElement(empty);
            }
        }
        this.items = rows.size() == 0 ? null : rows;
        this.selectedItem = keep;
        if (keep == null && this.items != null) {
            for (int i = 0; i < rows.size() && this.selectedItem == null; i++) {
                if (((ListRow) rows.elementAt(i)).record != null) {
                    this.selectedItem = (ListRow) rows.elementAt(i);
                }
            }
        }
    }

    /**
     * The names of the groups, for the forms' group choice.
     */
    public String[] getGroupNames() {
        int n = this.groups == null ? 0 : this.groups.groups.size();
        String[] names = new String[n];
        for (int i = 0; i < n; i++) {
            names[i] = ((MenuGroup) this.groups.groups.elementAt(i)).getTitle();
        }
        return names;
    }

    /**
     * The selected row; for a group row its label is the text of no entry.
     */
    public ListRow getSelectedEntry() {
        if (this.selectedItem == null || this.selectedItem.record == null) {
            return new ListRow(Strings.noEntryText(), 0, 0, 0, 0);
        }
        return this.selectedItem;
    }

    /**
     * The name of the group the selected row is in (its index), or the placeholder.
     */
    public String getSelectedName() {
        FriendGroups shown = this.groups;
        if (this.selectedItem == null || shown == null || this.selectedItem.index >= shown.groups.size()) {
            return Strings.placeholderText();
        }
        return ((MenuGroup) shown.groups.elementAt(this.selectedItem.index)).getTitle();
    }

    public boolean handleKey(int key) {
        int at = this.items == null ? -1 : this.items.indexOf(this.selectedItem);
        if ((key == 12 || key == 13) && this.items != null) {
            at = Math.max(0, Math.min(this.items.size() - 1, at + (key == 12 ? -1 : 1)));
            this.selectedItem = (ListRow) this.items.elementAt(at);
            return false;
        }
        if (key == 16 && this.selectedItem != null && this.selectedItem.record != null) {
            Client.getInstance().showScreen(new Callback(commandsFor(this.selectedItem.record)), 1);
            return false;
        }
        return true;
    }

    private Vector commandsFor(FriendRecord record) {
        Vector commands = new Vector();
        commands.addElement(new NetCommand(Strings.chatTitle(), new StartChatAction(this, record)));
        commands.addElement(new NetCommand(Strings.messageTitle(), new SendRequestAction(this, record)));
        commands.addElement(new NetCommand(Strings.removeFriendLabel(), new RemoveItemAction(this, record)));
        if (Client.getInstance().hasTab(record.name)) {
            commands.addElement(new NetCommand(Strings.getOpenLabel(), new ItemDropAction(this, record)));
            commands.addElement(new NetCommand(Strings.clearLabel(), new ItemRefreshAction(this, record)));
            commands.addElement(new NetCommand(Strings.closeLabel(), new OpenItemAction(this, record)));
        }
        return commands;
    }

    public void paint(Graphics g) {
        if (this.drawBorder) {
            g.setColor(ColorPalette.getBorderColor());
            g.drawRect(this.x, this.y, this.width - 1, this.height - 1);
        }
        int lineHeight = Fonts.getLineHeight() + 2;
        if (this.items == null) {
            g.setColor(ColorPalette.getLabelText());
            Fonts.draw(g, this.loading ? Strings.loadingText() : Strings.placeholderText(), this.x + 4, this.y + 2, 0);
            return;
        }
        int rows = Math.max(1, this.height / lineHeight);
        int at = this.items.indexOf(this.selectedItem);
        if (at >= 0 && at < this.top) {
            this.top = at;
        } else if (at >= this.top + rows) {
            this.top = at - rows + 1;
        }
        for (int i = this.top; i < this.items.size() && i < this.top + rows; i++) {
            ListRow row = (ListRow) this.items.elementAt(i);
            int rowY = this.y + 1 + (i - this.top) * lineHeight;
            boolean selected = row == this.selectedItem;
            if (selected) {
                g.setColor(ColorPalette.getBorderColor());
                g.fillRect(this.x + 1, rowY, this.width - 2, lineHeight);
            }
            if (row.record == null) {
                // a group's title, or the placeholder of a group with no friend shown, indented
                boolean header = !row.label.equals(Strings.placeholderText());
                g.setColor(selected ? ColorPalette.getWhiteColor() : header ? ColorPalette.getHeaderText() : ColorPalette.getLabelText());
                Fonts.draw(g, Fonts.fit(row.label, this.width - 22), this.x + (header ? 3 : 18), rowY + 1, 0);
                continue;
            }
            g.setColor(row.record.online ? 0x22AA22 : 0x999999);
            g.fillArc(this.x + 8, rowY + (lineHeight >> 1) - 3, 6, 6, 0, 360);
            g.setColor(selected ? ColorPalette.getWhiteColor() : 0);
            String status = row.record.info == null || row.record.info.equals("") ? "" : " - " + row.record.info;
            Fonts.draw(g, Fonts.fit(row.label + status, this.width - 22), this.x + 18, rowY + 1, 0);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MathUtil");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
