/*
 * Draws a GUI button that shows the item stack of a ChestSlotEntry and overlays a "?" marker when
 * an indicator setting is on and the entry is flagged. In simple mode ButtonHelper draws the item
 * plainly; otherwise the item is enlarged while hovered. The hover state is recomputed on every
 * draw, and func_146116_c reads it, so a press only registers after the button has been drawn with
 * the cursor over it. updatePosition moves the button, and apply sets field_146125_m, which
 * controls both drawing and presses.
 */
package CacheHost.ColorHolder.CacheHost.FishingCounterHud;

import CacheHost.FishingCounterHud.CacheHost.CacheHostMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.item.ItemStack;

public class ItemButton extends GuiButton {

    protected final ChestSlotEntry holder;

    protected float baseScale = 1.8F;

    /**
     * Working scale, reset from baseScale at the start of every draw so that the 1.2 hover factor
     * does not compound frame after frame (1.8, 2.16, 2.592...).
     */
    protected float scale = baseScale;

    public ItemButton(int id, ChestSlotEntry holder, int xPos, int yPos) {
        // Default form: 43x43 bounds drawn at scale 1.8.
        super(id, xPos, yPos, 43, 43, "");
        this.holder = holder;
    }

    public ItemButton(int id, ChestSlotEntry holder, int xPos, int yPos, boolean enabled) {
        // Compact form: 16x16 bounds at scale 1.0, matching the 16-pixel centring used for the
        // simple-mode marker.
        super(id, xPos, yPos, 16, 16, "");
        baseScale = 1.0F;
        scale = baseScale;
        this.holder = holder;
    }

    @Override
    public void func_146112_a(Minecraft mcIn, int mouseX, int mouseY) {
        if (!this.field_146125_m) {
            return;
        }
        // These early returns leave field_146123_n untouched, so func_146116_c keeps the hover
        // value from the last full draw.
        ChestSlotEntry holder = this.holder;
        if (holder == null) {
            return;
        }
        ItemStack stack = holder.stack;
        if (stack == null) {
            return;
        }
        this.scale = this.baseScale;

        if (CacheHostMod.getInstance().settings.simpleMode) {
            this.field_146123_n = !ButtonHelper.HOVER_DISABLED
                    && ButtonHelper.isHovered(mouseX, mouseY, this.field_146128_h, this.field_146129_i, this.scale);
            ButtonHelper.renderPlainItem(this, this.field_146123_n);
        } else {
            // Hover is tested at the base scale, and only then enlarged: 1.8 becomes 2.16 for this
            // frame.
            this.field_146123_n = ButtonHelper.isHovered(mouseX, mouseY, this.field_146128_h, this.field_146129_i, this.scale)
                    && !ButtonHelper.HOVER_DISABLED;
            if (this.field_146123_n) {
                this.scale *= 1.2F;
            }
            ButtonHelper.renderItem(this.holder, this.field_146128_h, this.field_146129_i, 12, this.scale);
        }

        // The marker is only drawn when one of the indicator options is on and the holder is flagged
        if (!(CacheHostMod.getInstance().settings.showIndicator
                || CacheHostMod.getInstance().settings.showIndicatorAlt
                || CacheHostMod.getInstance().settings.showIndicatorExtra)) {
            return;
        }
        if (!this.holder.flagged) {
            return;
        }

        // The glyph's pixel width from the font renderer, used to place the marker in both modes.
        int markWidth = mcIn.field_71466_p.func_78256_a("?");
        if (CacheHostMod.getInstance().settings.simpleMode) {
            GlStateManager.func_179109_b(0.0F, 0.0F, 1000.0F);
            // This centres the glyph in the 16-pixel button; with markWidth = 6 it starts at x + 5.
            mcIn.field_71466_p.func_78276_b("?", this.field_146128_h + 8 - markWidth / 2, this.field_146129_i + 8 - 4, 16711680);
            GlStateManager.func_179109_b(0.0F, 0.0F, -1000.0F);
        } else {
            // The marker is drawn three times larger, up and to the left of the item: translate,
            // scale by 3, draw at the origin, then scale by 0.33333334 and translate back so that
            // later drawing is unaffected.
            GlStateManager.func_179109_b(this.field_146128_h - markWidth, this.field_146129_i - 5, 1000.0F);
            GlStateManager.func_179152_a(3.0F, 3.0F, 1.0F);
            mcIn.field_71466_p.func_78276_b("?", 0, 0, 0);
            GlStateManager.func_179152_a(0.33333334F, 0.33333334F, 1.0F);
            // This undoes the earlier x offset: translating by x - markWidth and then by -x + markWidth nets zero.
            GlStateManager.func_179109_b(-this.field_146128_h + markWidth, -this.field_146129_i + 5, -1000.0F);
        }
    }

    @Override
    public boolean func_146116_c(Minecraft mc, int xPos, int yPos) {
        // A press counts only when the button is enabled, visible and was hovered at its last
        // draw; the passed coordinates are not used.
        return this.field_146124_l && this.field_146125_m && this.field_146123_n;
    }

    public void updatePosition(int x, int y) {
        this.field_146128_h = x;
        this.field_146129_i = y;
    }

    /**
     * Returns this so that visibility can be set in a chained call.
     */
    public ItemButton apply(boolean flag) {
        this.field_146125_m = flag;
        return this;
    }
}
