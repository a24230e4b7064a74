/*
 * Mixin into the base armor layer that cancels doRenderLayer at its start for players when
 * playerArmorMode is 2. Any other mode, or a non-player entity, falls through to normal armor
 * rendering.
 */
package CacheHost.mixins.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerArmorBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LayerArmorBase.class)
public abstract class GolemLootOverlay<T extends ModelBase> {

    // In armor mode 2, player armor layers are not rendered.
    @Inject(method = "doRenderLayer", at = @At("HEAD"), cancellable = true)
    private void onWear(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale, CallbackInfo ci) {
        // Only value 2 is handled here, and every other mode leaves this hook inert.
        if (CacheHost.settings.Config.instance.playerArmorMode != 2) return;
        // The layer receives any EntityLivingBase, so this check keeps non-player armor visible.
        if (!(entitylivingbaseIn instanceof EntityPlayer)) return;
        ci.cancel();
    }
}
