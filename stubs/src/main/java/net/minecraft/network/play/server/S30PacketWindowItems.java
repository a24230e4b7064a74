// Stand-in for the game's S30PacketWindowItems: the server sends every slot of a window.
package net.minecraft.network.play.server;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;

public class S30PacketWindowItems implements Packet<NetHandlerPlayClient> {
    private final int windowId;
    private final ItemStack[] stacks;

    public S30PacketWindowItems(int windowId, ItemStack[] stacks) {
        this.windowId = windowId;
        this.stacks = stacks;
    }

    /** getWindowId */
    public int func_148911_c() {
        return windowId;
    }

    /** getItemStacks */
    public ItemStack[] func_148910_d() {
        return stacks;
    }
}
