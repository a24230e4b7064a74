/*
 * Static helpers for chest item buttons: a square hit test sized by scale, and two ways to draw a
 * slot's stack, either plain at the button position or scaled around a point.
 */
package CacheHost.ColorHolder.CacheHost.FishingCounterHud;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;

/** Hover test and item drawing of the item buttons. */
final class ButtonHelper {
    /** Set while item buttons take no hover; nothing sets it. */
    static boolean HOVER_DISABLED;

    static boolean isHovered(int mouseX, int mouseY, int x, int y, float scale) {
        // The item box is 16 pixels times scale, truncated: scale 1.5 gives 24, so with x 10 the
        // hover range is 10 to 33.
        int size = (int) (16 * scale);
        return mouseX >= x && mouseY >= y && mouseX < x + size && mouseY < y + size;
    }

    /** Simple mode: the item at its plain size. */
    static void renderPlainItem(ItemButton button, boolean hovered) {
        Minecraft.func_71410_x().func_175599_af().func_180450_b(button.holder.stack, button.field_146128_h, button.field_146129_i);
    }

    static void renderItem(ChestSlotEntry holder, int x, int y, int zLevel, float scale) {
        GlStateManager.func_179094_E();
        // Translating, scaling and translating back makes the stack grow from its top-left corner
        // (x, y) instead of from the origin.
        GlStateManager.func_179109_b(x, y, zLevel);
        GlStateManager.func_179152_a(scale, scale, 1.0F);
        GlStateManager.func_179109_b(-x, -y, 0.0F);
        Minecraft.func_71410_x().func_175599_af().func_180450_b(holder.stack, x, y);
        GlStateManager.func_179121_F();
    }
}
