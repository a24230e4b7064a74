// Stand-in for the game's RenderItem: item drawing prints the item's name while a frame is drawn.
package net.minecraft.client.renderer;

import net.minecraft.client.main.Main;
import net.minecraft.item.ItemStack;

public class RenderItem {
    public void func_180450_b(ItemStack stack, int x, int y) {
        if (Main.rendering && stack != null) {
            System.out.println("[item] " + x + "," + y + " " + stack.func_82833_r());
        }
    }
}
