/*
 * Stops sound playback, copies the Player form's fields into Player state, and sends a packet of
 * kind 118 and size 13 built from those values.
 */
package unnamed;

import calrarel.CalraRel;

final class SendStatusPacketAction implements Action
{
    private Player player;

    static {
        CalraRel.classLoaded("gw");
    }
    
    SendStatusPacketAction(final Player player) {
        this.player = player;
    }
    
    @Override
    public final void execute() {
        SoundPlayer.player.stop();
        Player.setName(this.player, this.player.nameField.getText());
        this.player.password = this.player.passwordField.getText();
        // setServer gets the text of getNameField, setPassword gets the text of getServerField,
        // and rank and count get the selected indexes.
        Player.setServer(this.player, Player.getNameField(this.player).getText());
        Player.setPassword(this.player, Player.getServerField(this.player).getText());
        Player.setRank(this.player, Player.getRankField(this.player).selectedIndex);
        Player.setCount(this.player, Player.getCountField(this.player).selectedIndex);
        final String server = this.player.server;
        final String text = this.player.passwordField.getText();
        final String text2 = Player.getNameField(this.player).getText();
        // The count field's index written as a decimal string.
        final String text3 = new StringBuffer(String.valueOf(Player.getCountField(this.player).selectedIndex)).toString();
        final int n = this.player.count;
        final int n2 = Player.getRankField(this.player).selectedIndex;
        final String s5 = "";
        final int n3 = n2;
        final int n4 = n;
        final String s = text3;
        final String s2 = text2;
        final String s3 = text;
        final String s4 = server;
        // Payload order: server, the password field's text, the name field's text, count index as
        // text, count, rank index, then an empty string.
        final Packet packet = new Packet(118, 13);
        // Only the first two strings pass through StringEncoder; the rest are written as they are.
        DataCodec.writeString(StringEncoder.encode(s4), packet);
        DataCodec.writeString(StringEncoder.encode(s3), packet);
        DataCodec.writeString(s2, packet);
        DataCodec.writeString(s, packet);
        DataCodec.writeInt(n4, packet);
        DataCodec.writeInt(n3, packet);
        DataCodec.writeString(s5, packet);
        NetworkService.send(packet);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("gw");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
