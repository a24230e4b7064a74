/*
 * Forge event holding a network packet together with its Netty channel context; both are final and
 * set once.
 */
package CacheHost.ClickListener;

import io.netty.channel.ChannelHandlerContext;

import net.minecraft.network.Packet;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * A packet event: the packet and the channel it came on.
 */
public class PacketEvent extends Event {
    public final Packet<?> packet;
    /**
     * Null when the event is built through PacketOnlyEvent.
     */
    public final ChannelHandlerContext context;

    public PacketEvent(Packet<?> packet, ChannelHandlerContext context) {
        this.packet = packet;
        this.context = context;
    }
}
