// Stand-in for the game's S2DPacketOpenWindow: the server opens a window (a chest).
package net.minecraft.network.play.server;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.Packet;
import net.minecraft.util.IChatComponent;

/**
 * The game's packet also carries an entity id and reads, writes and processes itself; this one
 * does neither.
 */
public class S2DPacketOpenWindow implements Packet<NetHandlerPlayClient> {
    private final int windowId;
    private final String guiId;
    private final IChatComponent title;
    private final int slotCount;

    public S2DPacketOpenWindow(int windowId, String guiId, IChatComponent title, int slotCount) {
        this.windowId = windowId;
        this.guiId = guiId;
        this.title = title;
        this.slotCount = slotCount;
    }

    /** getWindowId */
    public int func_148901_c() {
        return windowId;
    }

    /** getGuiId */
    public String func_148902_e() {
        return guiId;
    }

    /** getWindowTitle */
    public IChatComponent func_179840_c() {
        return title;
    }

    /** getSlotCount */
    public int func_148898_f() {
        return slotCount;
    }
}
