/*
 * A PacketEvent for code that has a packet but no channel context at hand.
 */
package CacheHost.ClickListener;

import net.minecraft.network.Packet;

/**
 * Passes null as the second constructor argument; only the packet is supplied.
 */
public class PacketOnlyEvent extends PacketEvent {
    public PacketOnlyEvent(Packet<?> packetIn) {
        super(packetIn, null);
    }
}
