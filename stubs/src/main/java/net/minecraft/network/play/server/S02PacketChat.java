// Stand-in for the game's S02PacketChat: a chat line from the server and its type (0 chat, 2 action bar).
package net.minecraft.network.play.server;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.Packet;
import net.minecraft.util.IChatComponent;

public class S02PacketChat implements Packet<NetHandlerPlayClient> {
    private final IChatComponent component;
    private final byte type;

    public S02PacketChat(IChatComponent component, byte type) {
        this.component = component;
        this.type = type;
    }

    /** getChatComponent */
    public IChatComponent func_148915_c() {
        return component;
    }

    /** getType */
    public byte func_179841_c() {
        return type;
    }
}
