/*
 * Draws an inventory-slot button as a 435 by 800 texture, turned 180 degrees and shrunk into a 54
 * by 100 box, and enlarges it while the cursor is over it. It draws only when the host has no
 * entries, the chest menu option does not hide it and this button's slot holds the one required
 * item. Every transform is undone by hand afterwards.
 */
package CacheHost.client.CacheHost.FishingCounterHud;

import CacheHost.FishingCounterHud.CacheHost.ChestMenuOptions;
import CacheHost.gui.HoverButton.ItemStackButton;
import mod.client.gui.screen.ScreenHost;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class LeftArrowButton extends ItemStackButton {
   // screen that owns this button
   final ScreenHost host;

   public LeftArrowButton(ScreenHost host, int id, int x, int y, int index, ItemStack[] stacks) {
      super(id, x, y, index, stacks);
      this.host = host;
   }

   @Override
   public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
      // Size is reset on every draw, so the hover test and transforms below always use a 54-wide,
      // 100-high box.
      this.field_146121_g = 100;
      this.field_146120_f = 54;
      // Any entries on the host hide the button completely, and the hover flag then keeps its
      // value from the last draw.
      if(!ScreenHost.getEntries(this.host).isEmpty()) {
         return;
      }

      if(ChestMenuOptions.enabled && ChestMenuOptions.hideArrowButton) {
         return;
      }

      ItemStack[] stacks = ScreenHost.getInventory(this.host).items;
      if(stacks == null) {
         return;
      }

      stacks = ScreenHost.getInventory(this.host).items;
      // getIndex must lie within the items array; a null slot draws nothing.
      ItemStack stack = stacks[this.getIndex()];
      if(stack == null) {
         return;
      }

      // Drawn only while the slot holds this one item; any other item leaves nothing on screen.
      if(stack.func_77973_b() != Items.field_151032_g) {
         return;
      }

      GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
      // Half-open bounds: a cursor at x + 54 or y + 100 is already outside.
      this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i
            && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
      mc.func_110434_K().func_110577_a(ScreenHost.getTexture());
      // Translating to the corner, turning 180 degrees and shifting back by width and height sends
      // texture (0,0) to the box's lower-right and its far corner to (x, y), so the image sits
      // upside down inside the box.
      GlStateManager.func_179109_b(this.field_146128_h, this.field_146129_i, 0.0F);
      GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
      GlStateManager.func_179109_b(-this.field_146120_f, -this.field_146121_g, 0.0F);
      // A 435 by 800 texture scaled by 0.125 comes out near 54 by 100, matching the button size.
      GlStateManager.func_179152_a(0.125F, 0.125F, 1.0F);
      // enlarge the texture while the mouse is over the button
      if(this.field_146123_n) {
         // Inside the 0.125 frame this shift moves the image by 6.75 by 12.5 screen pixels before
         // the 1.2 enlargement.
         GlStateManager.func_179109_b(-this.field_146120_f, -this.field_146121_g, 0.0F);
         GlStateManager.func_179152_a(1.2F, 1.2F, 1.0F);
      }

      this.func_146110_a(0, 0, 0.0F, 0.0F, 435, 800, 435.0F, 800.0F);
      // undo the transforms applied above
      if(this.field_146123_n) {
         // 0.8333333 is about 1/1.2, so this reverses the hover scale before its translation.
         GlStateManager.func_179152_a(0.8333333F, 0.8333333F, 1.0F);
         GlStateManager.func_179109_b(this.field_146120_f, this.field_146121_g, 0.0F);
      }

      // No matrix push or pop is used, so these steps must invert the setup in reverse order, or
      // every later draw would be shifted.
      GlStateManager.func_179152_a(8.0F, 8.0F, 1.0F);
      GlStateManager.func_179109_b(this.field_146120_f, this.field_146121_g, 0.0F);
      // This second 180-degree turn cancels the first, leaving only the final translation back
      // from (x, y).
      GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
      GlStateManager.func_179109_b(-this.field_146128_h, -this.field_146129_i, 0.0F);
   }
}
