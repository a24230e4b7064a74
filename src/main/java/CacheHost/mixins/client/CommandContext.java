/*
 * Mixin into the guardian renderer that cancels doRender at its bindTexture call, so the guardian
 * is not drawn from that point on. Only work before that call still runs. The cheaper checks come
 * first: config flag, then location, then the tracker lookup.
 */
package CacheHost.mixins.client;

import net.minecraft.client.renderer.entity.RenderGuardian;
import net.minecraft.entity.monster.EntityGuardian;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RenderGuardian.class)
public abstract class CommandContext {

    // Stops rendering tracked guardians while in an "End" location.
    @Inject(method = "doRender", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/entity/RenderGuardian;bindTexture(Lnet/minecraft/util/ResourceLocation;)V"), cancellable = true)
    private void onRender(EntityGuardian entity, double x, double y, double z, float entityYaw, float partialTicks, CallbackInfo ci) {
        if (!CacheHost.settings.Config.instance.guardianFilter) return;
        // This is a case-sensitive substring match, so any location name containing End passes.
        if (!CacheHost.state.Game.current.location.contains("End")) return;
        if (!CacheHost.tracking.Trackers.mobs.guardians.getTracked().contains(entity)) return;
        ci.cancel();
    }
}
