/*
 * Draws a textured button tied to one slot of the host screen's inventory, shown only when the
 * host has no entries, the hide option is off, and that slot holds one specific item. Drawing
 * happens in a shifted, one-eighth-scaled space, and the matrix is restored by applying the
 * inverse steps in reverse order.
 */
package mod.gui.mod.stack;

import mod.client.gui.screen.ScreenHost;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class ArrowStackButton extends CacheHost.gui.HoverButton.ItemStackButton
{
    final ScreenHost host;
    
    public ArrowStackButton(final ScreenHost host, final int id, final int x, final int y, final int index, final ItemStack[] stacks) {
        super(id, x, y, index, stacks);
        this.host = host;
    }
    
    @Override
    public void func_146112_a(final Minecraft mc, final int x, final int y) {
        // Reset on each draw so the hit test below always uses a 54-wide, 100-tall box from the
        // button origin.
        this.field_146121_g = 100;
        this.field_146120_f = 54;
        // Each early return skips the hit test, so the hover flag keeps its value from the last
        // full draw.
        if (!ScreenHost.getEntries(this.host).isEmpty()) {
            return;
        }
        if (CacheHost.FishingCounterHud.CacheHost.ChestMenuOptions.enabled && CacheHost.FishingCounterHud.CacheHost.ChestMenuOptions.hideArrowButton) {
            return;
        }
        if (ScreenHost.getInventory(this.host).items == null) {
            return;
        }
        final ItemStack stack = ScreenHost.getInventory(this.host).items[this.getIndex()];
        if (stack == null) {
            return;
        }
        if (stack.func_77973_b() != Items.field_151032_g) {
            return;
        }
        GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
        // The box is half-open: with origin x 10, hover covers x 10 to 63.
        this.field_146123_n = (x >= this.field_146128_h && x < this.field_146128_h + this.field_146120_f && y >= this.field_146129_i && y < this.field_146129_i + this.field_146121_g);
        mc.func_110434_K().func_110577_a(ScreenHost.getTexture());
        GlStateManager.func_179109_b(this.field_146128_h, this.field_146129_i, 0.0f);
        GlStateManager.func_179152_a(0.125f, 0.125f, 1.0f);
        // While hovered the texture is drawn slightly enlarged; the transform is undone after drawing
        if (this.field_146123_n) {
            // This runs after the one-eighth scale, so -54 and -100 units move only -6.75 and
            // -12.5 pixels.
            GlStateManager.func_179109_b(-this.field_146120_f, -this.field_146121_g, 0.0f);
            GlStateManager.func_179152_a(1.2f, 1.2f, 1.0f);
        }
        // A 435 by 800 region at one-eighth scale is about 54.4 by 100 pixels, roughly filling the
        // hit box.
        this.func_146110_a(0, 0, 0.0f, 0.0f, 435, 800, 435.0f, 800.0f);
        if (this.field_146123_n) {
            // 0.8333333 is 1/1.2, so the hover scale is undone before its translate, reversing
            // the hover steps above and returning to the one-eighth space.
            GlStateManager.func_179152_a(0.8333333f, 0.8333333f, 1.0f);
            GlStateManager.func_179109_b(this.field_146120_f, this.field_146121_g, 0.0f);
        }
        // Undoing the one-eighth scale before the origin translate mirrors the order in which they
        // were applied.
        GlStateManager.func_179152_a(8.0f, 8.0f, 1.0f);
        GlStateManager.func_179109_b(-this.field_146128_h, -this.field_146129_i, 0.0f);
    }
}
