/*
 * Mixin on NetworkManager that adds a hook to channelRead0, so every inbound packet reaches
 * PacketEventDispatcher before the manager handles it.
 */
package mod.mixins.network;

import io.netty.channel.ChannelHandlerContext;

import mod.event.handler.PacketEventDispatcher;

import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hands every packet the client reads to the packet event dispatcher.
 */
@Mixin(NetworkManager.class)
public abstract class NetworkManagerMixin {

    /**
     * HEAD runs the hook before any of channelRead0's own code.
     */
    @Inject(method = "channelRead0", at = @At("HEAD"))
    private void onPacket(ChannelHandlerContext context, Packet<?> packet, CallbackInfo ci) {
        // The context, the packet and the callback info are forwarded unchanged.
        PacketEventDispatcher.onPacket(context, packet, ci);
    }
}
