/*
 * Full-screen list of EntriesSettings.entries under a heading, each entry a title followed by its
 * lines, drawn in a frame scaled by guiScale and scrolled in 10-unit lines. On init, func_73866_w_
 * binds the texture, derives guiScale and the scaled width and height, and then computes the
 * scroll range from the same per-entry heights that drawEntries uses. func_73863_a draws the
 * background and entries, then drains mouse-wheel events into scrollOffset, clamped to that range.
 * The GuiAssets flags steer all three paths, and Escape returns to the parent screen.
 */
package CacheHost.gui;

import java.awt.Color;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import CacheHost.GuiAssets.CacheHost.TitledEntry;
import CacheHost.GuiAssets.CacheHost.EntriesSettings;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;

import CacheHost.render.EntriesScreenAccessTag;

import org.lwjgl.input.Mouse;

public class EntriesScreen extends GuiScreen {
   /**
    * The screen shown again when Escape is pressed.
    */
   private final GuiScreen parentScreen;
   private float guiScale = 1.0F;
   private int maxScroll = 10;
   /**
    * Measured in lines of 10 units; drawEntries shifts the content up by 10 * scrollOffset.
    */
   private int scrollOffset = 0;
   private static final String LABEL_PREFIX;

   /**
    * Private, so outside callers must use the constructor that takes an EntriesScreenAccessTag.
    */
   private EntriesScreen(GuiScreen parentScreen) {
      this.parentScreen = parentScreen;
   }

   @Override
   public void func_73866_w_() {
      super.func_73866_w_();
      this.field_146297_k = Minecraft.func_71410_x();
      this.field_146297_k.func_110434_K().func_110577_a(GuiAssets.getTexture());
      this.field_146289_q = this.field_146297_k.field_71466_p;
      ScaledResolution resolution = new ScaledResolution(this.field_146297_k);
      // Example: a scale factor of 4 gives guiScale 0.5, so a scaled width of 480 becomes a layout
      // width of 960.
      this.guiScale = 2.0F / resolution.func_78325_e();
      this.field_146294_l = (int)(resolution.func_78326_a() / this.guiScale);
      this.field_146295_m = (int)(resolution.func_78328_b() / this.guiScale);
      // Must follow the height computation above, because the scroll range is measured against
      // field_146295_m.
      this.updateScrollBounds();
   }

   private void updateScrollBounds() {
      List entries = EntriesSettings.entries;
      // The heading area takes 110 units; each entry adds 35 plus 10 per line. Example: entries
      // with 3 lines and 1 line give 110 + 65 + 45 = 220.
      int totalHeight = 110;
      boolean active = GuiAssets.isActive();

      Iterator iterator = entries.iterator();
      while(iterator.hasNext()) {
         TitledEntry entry = (TitledEntry)iterator.next();
         totalHeight += 35;
         totalHeight += entry.lines.size() * 10;
         // With the active flag set, only the first entry is counted, matching drawEntries, which
         // stops after the first title in that case.
         if(active) {
            break;
         }

         if(active) {
            continue;
         }
      }

      // Number of lines the content can be scrolled past the screen height
      this.maxScroll = (totalHeight - this.field_146295_m) / 10;
      // Integer division truncates, e.g. (220 - 150) / 10 = 7; a result of 0 or less, or the
      // active flag, leaves maxScroll at 0, so content shorter than the screen cannot scroll.
      if(!active && this.maxScroll > 0) {
         return;
      }

      this.maxScroll = 0;
   }

   @Override
   protected void func_73869_a(char typedChar, int keyCode) throws IOException {
      boolean enabled = GuiAssets.isEnabled();
      if(enabled) {
         // Key code 1 is Escape in LWJGL; it returns to parentScreen without passing the key to
         // the base handler. When isEnabled() is false, every key is ignored.
         if(keyCode == 1) {
            this.field_146297_k.func_147108_a(this.parentScreen);
            return;
         }

         super.func_73869_a(typedChar, keyCode);
         if(enabled) {
            return;
         }
      }

   }

   @Override
   public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
      boolean active = GuiAssets.isActive();
      // Without a Minecraft instance nothing is drawn, not even the background.
      if(this.field_146297_k == null) {
         return;
      } else {
         int topColor = (new Color(0, 0, 0, 128)).getRGB();
         int bottomColor = (new Color(0, 0, 0, 160)).getRGB();
         this.func_73733_a(0, 0, this.field_146294_l, this.field_146295_m, topColor, bottomColor);
         // The mouse position is divided by guiScale to match the scaled frame that drawEntries
         // and the base widgets draw in.
         int scaledMouseX = (int)(mouseX / this.guiScale);
         int scaledMouseY = (int)(mouseY / this.guiScale);
         // The push here pairs with the pop at the end of the frame.
         GlStateManager.func_179094_E();
         GlStateManager.func_179152_a(this.guiScale, this.guiScale, 1.0F);
         this.drawEntries(scaledMouseX, scaledMouseY, partialTicks);
         super.func_73863_a(scaledMouseX, scaledMouseY, partialTicks);

         // Drains the mouse events queued since the last frame; each wheel event moves two lines.
         while(Mouse.next()) {
            int wheel = Mouse.getEventDWheel();
            if(active) {
               return;
            }

            // Scroll two lines per wheel event, then clamp to the scrollable range
            if(wheel != 0) {
               // A positive wheel value scrolls toward the top. Example: with offset 3 and
               // maxScroll 4, one downward step gives 5, which is clamped to 4.
               this.scrollOffset += wheel > 0?-2:2;
            }

            if(this.scrollOffset < 0) {
               this.scrollOffset = 0;
            }

            if(this.scrollOffset > this.maxScroll) {
               this.scrollOffset = this.maxScroll;
            }

            if(!active) {
               continue;
            }
            break;
         }

         // Undoes the scale before popping, so the matrix is returned as it was pushed.
         GlStateManager.func_179152_a(1.0F / this.guiScale, 1.0F / this.guiScale, 1.0F);
         GlStateManager.func_179121_F();
      }
   }

   private void drawEntries(int mouseX, int mouseY, float partialTicks) {
      List entries = EntriesSettings.entries;
      // Shifts the content up by the scroll amount; the last translate in this method undoes it.
      GlStateManager.func_179109_b(0.0F, -10 * this.scrollOffset, 0.0F);
      boolean active = GuiAssets.isActive();
      GlStateManager.func_179109_b(this.field_146294_l / 2, 15.0F, 0.0F);
      boolean stopDrawing = active;
      GlStateManager.func_179152_a(4.0F, 4.0F, 1.0F);
      // The heading is drawn centred at four times size, then the scale is reverted by 0.25.
      this.func_73732_a(this.field_146289_q, LABEL_PREFIX + EntriesSettings.heading, 0, 0, 15876147);
      GlStateManager.func_179152_a(0.25F, 0.25F, 1.0F);
      GlStateManager.func_179109_b(-this.field_146294_l / 2, 15.0F, 0.0F);
      // y is an absolute offset below the heading; titles are drawn by translating to y and back,
      // while lines are drawn directly at y.
      int y = 65;
      GlStateManager.func_179109_b(this.field_146294_l / 8, 0.0F, 0.0F);
      Iterator iterator = entries.iterator();

      while(iterator.hasNext()) {
         TitledEntry entry = (TitledEntry)iterator.next();
         // Translating before scaling keeps the 2x title scale from doubling its position.
         GlStateManager.func_179109_b(0.0F, y, 0.0F);
         GlStateManager.func_179152_a(2.0F, 2.0F, 1.0F);
         this.func_73731_b(this.field_146289_q, entry.title, 0, 0, 65535);
         GlStateManager.func_179152_a(0.5F, 0.5F, 1.0F);
         GlStateManager.func_179109_b(0.0F, -y, 0.0F);
         y += 25;
         if(stopDrawing) {
            return;
         }

         Iterator lineIterator = entry.lines.iterator();

         while(lineIterator.hasNext()) {
            String line = (String)lineIterator.next();
            int color = 16777215;

            // Lines are colored by their prefix
            if(line.startsWith("")) {
               color = 16533278;
            } else if(line.startsWith("")) {
               color = 15662115;
            }

            // Lines are indented 5 units from their title.
            this.func_73731_b(this.field_146289_q, line, 5, y, color);
            y += 10;
            if(stopDrawing) {
               break;
            }
         }

         y += 10;
         if(stopDrawing) {
            break;
         }
      }

      GlStateManager.func_179109_b(-15.0F, 0.0F, 0.0F);
      // Reverses the scroll shift applied at the start of the method.
      GlStateManager.func_179109_b(0.0F, this.scrollOffset * 10, 0.0F);
   }

   // Access constructor for callers outside this class
   public EntriesScreen(GuiScreen parentScreen, EntriesScreenAccessTag ignored) {
      this(parentScreen);
   }

   static {
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      byte seed = 21;

      // Decodes the prefix in place
      while(index < length) {
         char mask;
         switch(index % 7) {
         case 0:
            mask = 62;
            break;
         case 1:
            mask = 26;
            break;
         case 2:
            mask = 122;
            break;
         case 3:
            mask = 4;
            break;
         case 4:
            mask = 123;
            break;
         case 5:
            mask = 55;
            break;
         default:
            mask = 66;
         }

         chars[index] = (char)(chars[index] ^ seed ^ mask);
         ++index;
      }

      LABEL_PREFIX = (new String(chars)).intern();
   }
}
