/*
 * Intercepts the living-entity renderer's colour multiplier at its start, acting only on the
 * entity held in TargetState.target. RenderSettings flags switch on two effects: zeroing a field
 * on that entity, and replacing the returned colour with one of four constants that TargetState
 * checks pick in priority order.
 */
package mod.mixins.render;

import mod.config.values.RenderSettings;
import mod.core.tracking.target.TargetState;

import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.EntityLivingBase;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(RendererLivingEntity.class)
public abstract class LivingRendererColorMixin<T extends EntityLivingBase> {

    @Inject(method = "getColorMultiplier", cancellable = true, at = @At("HEAD"))
    private void getColor(T entity, float partialTicks, float scale, CallbackInfoReturnable<Integer> returnable) {
        // Bails out when both settings are off, so every entity costs only two flag checks.
        if (!RenderSettings.clearHurtTime && !RenderSettings.tintTarget) return;
        // Identity comparison against the stored target, so a null target matches no rendered
        // entity.
        if (entity != TargetState.target) return;

        if (RenderSettings.clearHurtTime) {
            // Runs before the tint check, so the field is zeroed even when tinting is off.
            entity.field_70737_aN = 0;
        }

        if (!RenderSettings.tintTarget) return;

        // Semi-transparent ARGB tints chosen by the target's current state
        if (TargetState.useRedTint()) {
            // Setting a return value on this cancellable callback skips the original method, so
            // the renderer uses this colour.
            returnable.setReturnValue(-1325465600);
            return;
        }
        if (TargetState.useYellowTint()) {
            returnable.setReturnValue(-1325413599);
            return;
        }
        if (TargetState.useCyanTint()) {
            returnable.setReturnValue(-1337082927);
            return;
        }
        // Fallback when none of the three checks holds; the earlier checks win when several hold,
        // so red beats yellow and cyan.
        returnable.setReturnValue(-1337077341);
    }
}
