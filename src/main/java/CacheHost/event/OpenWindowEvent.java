/*
 * Event built from an open-window packet: one packet value goes to WindowEvent, and the title,
 * inventory type and slot count are copied into fields.
 */
package CacheHost.event;

import CacheHost.ClickListener.WindowEvent;

import net.minecraft.network.play.server.S2DPacketOpenWindow;
import net.minecraft.util.IChatComponent;

public class OpenWindowEvent extends WindowEvent {
    public OpenWindowEvent(S2DPacketOpenWindow window) {
        // The first packet value goes to WindowEvent; the other fields are copied from the same
        // packet.
        super(window.func_148901_c());
        // Field initializers, including the one for inventoryType, run after super returns and
        // before these assignments; slotCount is final, so its assignment here must stay the only
        // one.
        title = window.func_179840_c();
        inventoryType = window.func_148902_e();
        slotCount = window.func_148898_f();
    }

    public IChatComponent title;
    /**
     * This empty default is always replaced by the constructor.
     */
    public String inventoryType = "";
    public final int slotCount;
}
