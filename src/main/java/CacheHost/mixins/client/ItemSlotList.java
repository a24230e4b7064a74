/*
 * Mixin into Forge's in-game GUI that can skip renderTitle at its head when hideDropTitles is on
 * and field_175201_x contains DROP!.
 */
package CacheHost.mixins.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngame;
import net.minecraftforge.client.GuiIngameForge;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GuiIngameForge.class)
public abstract class ItemSlotList extends GuiIngame {

    public ItemSlotList(Minecraft minecraftIn) {
        super(minecraftIn);
    }

    // Skips drawing the on-screen title while it shows a "DROP!" message.
    @Inject(method = "renderTitle", at = @At("HEAD"), remap = false, cancellable = true)
    protected void onRenderTitle(CallbackInfo ci) {
        if (!CacheHost.settings.Config.instance.hideDropTitles) return;
        // field_175201_x can be null, and checking it first keeps contains from throwing.
        if (field_175201_x == null) return;
        if (!field_175201_x.contains("DROP!")) return;
        ci.cancel();
    }
}
