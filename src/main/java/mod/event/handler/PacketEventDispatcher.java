/*
 * Turns selected incoming packets into Forge event-bus posts. onPacket takes a Netty context and a
 * Mixin CallbackInfo, checks the packet's type, builds the matching event, and posts it only when
 * Minecraft.func_71410_x().field_71439_g is non-null. A static disabled flag, shared by all
 * callers, can switch dispatch off.
 */
package mod.event.handler;

import io.netty.channel.ChannelHandlerContext;

import mod.util.debug.LogApi;
import mod.util.debug.DebugFlags;
import CacheHost.ClickListener.ChatPacketEvent;
import CacheHost.ClickListener.SlotUpdateContext;
import CacheHost.event.OpenWindowEvent;
import CacheHost.event.WindowItemsEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S02PacketChat;
import net.minecraft.network.play.server.S2DPacketOpenWindow;
import net.minecraft.network.play.server.S2FPacketSetSlot;
import net.minecraft.network.play.server.S30PacketWindowItems;
import net.minecraftforge.common.MinecraftForge;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class PacketEventDispatcher {
    private static boolean disabled;

    static {
        // The flag starts false, so dispatch is on when the class loads.
        if (isDisabled()) {
            setDisabled(true);
        }
    }

    /**
     * Posts Forge events for incoming slot, window and chat packets while a player is present.
     */
    public static void onPacket(ChannelHandlerContext context, Packet<?> packet, CallbackInfo info) {
        try {
            // Dispatch only happens while the flag is false. Once setDisabled(true) is called,
            // every packet returns here unprocessed.
            if (!isEnabled()) {
                return;
            }
            final Minecraft minecraft = Minecraft.func_71410_x();
            if (packet instanceof S2FPacketSetSlot) {
                // The event is built before the field_71439_g check, so it is discarded unposted
                // when that field is null.
                SlotUpdateContext slotUpdateEvent = new SlotUpdateContext((S2FPacketSetSlot) packet);
                if (minecraft.field_71439_g != null) {
                    MinecraftForge.EVENT_BUS.post(slotUpdateEvent);
                }
            }

            if (packet instanceof S2DPacketOpenWindow) {
                OpenWindowEvent event = new OpenWindowEvent((S2DPacketOpenWindow) packet);
                if (minecraft.field_71439_g == null) {
                    // A packet can match only one of these types, so returning here just ends
                    // processing of this packet.
                    return;
                }

                MinecraftForge.EVENT_BUS.post(event);
            }

            if (packet instanceof S30PacketWindowItems) {
                S30PacketWindowItems itemPacket = (S30PacketWindowItems)packet;
                // The event captures field_71462_r as it is at the moment the packet arrives.
                WindowItemsEvent event = new WindowItemsEvent(minecraft.field_71462_r, itemPacket.func_148910_d(), itemPacket.func_148911_c());
                if (minecraft.field_71439_g == null) {
                    return;
                }

                if (minecraft.field_71439_g.field_71070_bA == null) {
                    return;
                }

                // Only post when the items belong to the currently open container
                if (minecraft.field_71439_g.field_71070_bA.field_75152_c == event.windowId) {
                    MinecraftForge.EVENT_BUS.post(event);
                }
            }

            if (packet instanceof S02PacketChat) {
                S02PacketChat chatPacket = (S02PacketChat)packet;
                if (minecraft.field_71439_g == null) {
                    return;
                }

                // Handlers of ChatPacketEvent never receive a null func_148915_c value.
                if (chatPacket.func_148915_c() == null) {
                    return;
                }

                ChatPacketEvent event = new ChatPacketEvent(chatPacket.func_179841_c(), chatPacket.func_148915_c());
                MinecraftForge.EVENT_BUS.post(event);
            }
        } catch (final Exception e) {
            // Any exception, from a cast, a constructor or a handler, stops here and is not
            // rethrown to the caller. It is logged only when DebugFlags.ENABLED is set.
            if (DebugFlags.ENABLED) LogApi.LOG.catching(e.fillInStackTrace());
        }
    }

    /**
     * Takes effect for the next onPacket call, since the flag is read at the start of each call.
     */
    public static void setDisabled(boolean flag) {
        disabled = flag;
    }

    public static boolean isDisabled() {
        return disabled;
    }

    public static boolean isEnabled() {
        return !isDisabled();
    }
}
