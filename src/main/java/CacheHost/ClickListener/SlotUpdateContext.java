package CacheHost.ClickListener;

import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S2FPacketSetSlot;

public class SlotUpdateContext extends WindowEvent {
    public final ItemStack stack;
    public final int slotIndex;

    public SlotUpdateContext(S2FPacketSetSlot packetContext) {
        // The inherited windowId is the packet's window id; stack and slot are read once here.
        super(packetContext.func_149175_c());
        this.stack = packetContext.func_149174_e();
        this.slotIndex = packetContext.func_149173_d();
    }
}
