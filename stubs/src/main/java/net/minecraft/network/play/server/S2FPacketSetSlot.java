// Stand-in for the game's S2FPacketSetSlot: the server sets one slot of a window.
package net.minecraft.network.play.server;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;

public class S2FPacketSetSlot implements Packet<NetHandlerPlayClient> {
    private final int windowId;
    private final int slot;
    private final ItemStack stack;

    public S2FPacketSetSlot(int windowId, int slot, ItemStack stack) {
        this.windowId = windowId;
        this.slot = slot;
        this.stack = stack;
    }

    /** getWindowId */
    public int func_149175_c() {
        return windowId;
    }

    /** getSlot */
    public int func_149173_d() {
        return slot;
    }

    /** getStack */
    public ItemStack func_149174_e() {
        return stack;
    }
}
