/*
 * Singleton that decodes incoming list and contact packets by numeric code and hands the decoded
 * values to a static FriendListView handler. setHandler must install the handler before packets or
 * the refresh, sync and clear calls arrive. Otherwise those calls dereference null. Reads go through
 * DataCodec helpers and the packet's PacketBuffer in strict wire order, so each case must take fields in
 * exactly the sequence they were written. List lengths are checked against the packet size before
 * arrays are allocated, and a failed check drops the packet without notifying the handler.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class FriendPacketHandler
extends CommandHandler {
    private FriendPacketHandler() {
    }

    // Decodes a server packet by its code and forwards the result to the handler.
    public final void handlePacket(Packet packet, int code) {
        // Codes with no case fall out of the switch and are ignored.
        switch (code) {
            case 1009: {
                String name = DataCodec.readString(packet);
                handler.removeEntry(name);
                return;
            }
            case 1010: {
                int value;
                // When this flag is false, the one string that follows is passed to showError
                // instead of building an entry.
                byte hasDetails = (byte)(DataCodec.readBoolean(packet) ? 1 : 0);
                String name = DataCodec.readString(packet);
                if (hasDetails != 0) {
                    // Wire order is detail, value, label, extraValue, which differs from the order
                    // of addEntry's parameters.
                    String detail = DataCodec.readString(packet);
                    value = DataCodec.readInt(packet);
                    String label = DataCodec.readString(packet);
                    int extraValue = DataCodec.readInt(packet);
                    handler.addEntry(name, value, label, detail, extraValue);
                    return;
                }
                handler.showError(name);
                return;
            }
            case 1024: {
                int i;
                // Debug output of the packet's total byte length.
                CalraRel.out.println(new StringBuffer().append("ONLINE LIST SIZE ").append(packet.getBuffer().toByteArray().length).toString());
                Vector vector = new Vector<DataCodec>();
                // This count is not validated; a zero or negative value yields an empty list.
                int count = DataCodec.readInt(packet);
                for (i = 0; i < count; ++i) {
                    // Each record is a kind byte, a name string, a one-byte id count, then that
                    // many ints.
                    byte kind = packet.getBuffer().readByte();
                    String name = DataCodec.readString(packet);
                    int idCount = packet.getBuffer().readByte();
                    // A bad id count abandons the whole list, including records already decoded,
                    // because setPlayers is never reached.
                    if (!isValidLength(packet, idCount)) {
                        return;
                    }
                    int[] ids = new int[idCount];
                    for (int j = 0; j < ids.length; ++j) {
                        ids[j] = DataCodec.readInt(packet);
                    }
                    vector.addElement(new DataCodec(kind, name, ids));
                }
                handler.setPlayers(vector);
                return;
            }
            case 1017: {
                int i;
                // The code parameter is reused to hold this int, so it no longer holds the packet
                // code from here on.
                code = DataCodec.readInt(packet);
                String name = DataCodec.readString(packet);
                String message = DataCodec.readString(packet);
                int idCount = packet.getBuffer().readByte();
                if (!isValidLength(packet, idCount)) {
                    return;
                }
                int[] ids = new int[idCount];
                for (i = 0; i < ids.length; ++i) {
                    ids[i] = DataCodec.readInt(packet);
                }
                int position = DataCodec.readInt(packet);
                // Nick and info are empty, kind and category are zero, and position fills the
                // index slot.
                Contact entry = new Contact(name, "", 0, "", ids, 0, position);
                // The status block is a presence byte, a status string, score and level ints, four
                // single bytes, then rating and game count ints, the same layout as the second
                // pass of case 1026.
                entry.presence = packet.getBuffer().readByte();
                entry.statusText = DataCodec.readString(packet);
                entry.score = DataCodec.readInt(packet);
                entry.level = DataCodec.readInt(packet);
                entry.gender = packet.getBuffer().readByte();
                entry.age = packet.getBuffer().readByte();
                entry.region = packet.getBuffer().readByte();
                entry.visibility = packet.getBuffer().readByte();
                entry.rating = DataCodec.readInt(packet);
                entry.gameCount = DataCodec.readInt(packet);
                handler.updateEntry(code, entry, message);
                return;
            }
            case 1020: {
                // The code parameter is reused here too; the int goes to setValue along with the
                // name.
                code = DataCodec.readInt(packet);
                String name = DataCodec.readString(packet);
                handler.setValue(name, code);
                return;
            }
            case 1021: {
                code = DataCodec.readInt(packet);
                String name = DataCodec.readString(packet);
                String value = DataCodec.readString(packet);
                handler.setItem(code, name, value);
                return;
            }
            case 1022: {
                code = DataCodec.readInt(packet);
                String name = DataCodec.readString(packet);
                String value = DataCodec.readString(packet);
                handler.removeItem(code, name, value);
                return;
            }
            case 1023: {
                int i;
                String name = DataCodec.readString(packet);
                // Unlike the other id lists, this count is a four-byte int rather than a byte.
                int idCount = DataCodec.readInt(packet);
                if (!isValidLength(packet, idCount)) {
                    return;
                }
                int[] ids = new int[idCount];
                for (i = 0; i < ids.length; ++i) {
                    ids[i] = DataCodec.readInt(packet);
                }
                handler.setPlayerIds(name, ids);
                return;
            }
            case 1029: {
                String name = DataCodec.readString(packet);
                handler.removeFriend(name);
                return;
            }
            case 1026: {
                int i;
                CalraRel.out.println(new StringBuffer().append("FRIENDLIST=").append(packet.getBuffer().toByteArray().length).toString());
                // Read before the entries and passed to showFriends unchanged.
                int total = DataCodec.readInt(packet);
                FriendGroups fieldList = new FriendGroups();
                Vector<Contact> vector = new Vector<Contact>();
                // This check or any later one can return early, in which case showFriends is never
                // called.
                int entryCount = DataCodec.readInt(packet);
                if (!isValidLength(packet, entryCount)) {
                    return;
                }
                Contact[] entries = new Contact[entryCount];
                String[] keys = new String[entries.length];
                // The first pass reads only identity fields, and keys stays index-aligned with
                // entries so that keys[i] labels entries[i].
                for (int index = 0; index < entries.length; ++index) {
                    keys[index] = DataCodec.readString(packet);
                    String name = DataCodec.readString(packet);
                    String nick = DataCodec.readString(packet);
                    short category = DataCodec.readShort(packet);
                    byte kind = packet.getBuffer().readByte();
                    String info = DataCodec.readString(packet);
                    int idCount = packet.getBuffer().readByte();
                    if (!isValidLength(packet, idCount)) {
                        return;
                    }
                    int[] ids = new int[idCount];
                    for (int j = 0; j < ids.length; ++j) {
                        ids[j] = DataCodec.readInt(packet);
                    }
                    // The loop index is stored as the entry's position.
                    entries[index] = new Contact(name, nick, kind, info, ids, category, index);
                }
                // Every status block comes after all identity blocks, not interleaved with them.
                // Reading status inside the first loop would misalign every later field.
                for (i = 0; i < entries.length; ++i) {
                    entries[i].presence = packet.getBuffer().readByte();
                    entries[i].statusText = DataCodec.readString(packet);
                    entries[i].score = DataCodec.readInt(packet);
                    entries[i].level = DataCodec.readInt(packet);
                    entries[i].gender = packet.getBuffer().readByte();
                    entries[i].age = packet.getBuffer().readByte();
                    entries[i].region = packet.getBuffer().readByte();
                    entries[i].visibility = packet.getBuffer().readByte();
                    entries[i].rating = DataCodec.readInt(packet);
                    entries[i].gameCount = DataCodec.readInt(packet);
                }
                // Relations 8 and 4 go into the friend list, 32 marks a blacklisted contact.
                for (i = 0; i < entries.length; ++i) {
                    // Entries whose relation is none of 8, 4 or 32 go into neither collection.
                    if (entries[i].relation == 8 || entries[i].relation == 4) {
                        fieldList.putItem(keys[i], entries[i]);
                        continue;
                    }
                    if (entries[i].relation != 32) continue;
                    CalraRel.out.println(new StringBuffer().append("========> black = ").append(entries[i].getName()).toString());
                    vector.addElement(entries[i]);
                }
                handler.showFriends(fieldList, total);
                return;
            }
        }
    }

    /**
     * Creates the instance lazily on first call. Both static reset routines set it back to null,
     * so the next call builds a fresh one.
     */
    public static FriendPacketHandler getInstance() {
        if (instance == null) {
            instance = new FriendPacketHandler();
        }
        return instance;
    }

    /**
     * The handler is static, so one view serves whichever instance handles packets.
     */
    public static void setHandler(FriendListView view) {
        handler = view;
    }

    /**
     * This and the next two methods forward straight to the handler and need setHandler to have
     * run first.
     */
    public final void onConnect() {
        handler.refreshView();
    }

    public final void onDisconnect() {
        handler.syncView();
    }

    public final void onError() {
        handler.resetView();
    }

    // Each element of a list takes at least one byte of the packet.
    private static boolean isValidLength(Packet packet, int length) {
        // The bound is the whole packet, not the bytes left to read. For a 20-byte packet, 20
        // passes, while 21 and -1 fail.
        return length >= 0 && length <= packet.getBuffer().toByteArray().length;
    }

    private static FriendListView handler;
    private static FriendPacketHandler instance = null;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ha");
        instance = null;
    }

    static {{ CalraRel.classLoaded("ha"); }
        instance = null;
    }

    /**
     * Drops the handler and the instance, so setHandler must be called again before any packet is
     * handled.
     */
    public static void staticSuperCleaningRoutine() {
        handler = null;
        instance = null;
    }
}
