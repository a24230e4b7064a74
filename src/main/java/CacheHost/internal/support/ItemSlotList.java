package CacheHost.internal.support;

import java.util.List;

import CacheHost.CacheHost.ChestBounds.Entry;
import CacheHost.FishingCounterHud.HoverButton.HoverButton;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

class ItemSlotList extends HoverButton {
   final List ModuleBase;
   final SlotColor colorKey;

   ItemSlotList(SlotColor colorKey, GuiScreen screen, List list, String title, String subtitle, List moduleBase) {
      super(title, screen, subtitle, null, list);
      this.colorKey = colorKey;
      this.ModuleBase = moduleBase;
   }

   @Override
   protected void func_146284_a(GuiButton button) {
      Entry[] entries = SupportUtil.getEntries();

      // Button id 100 empties the list before the base handling; while entries exist, clicks do
      // nothing at all.
      if (entries == null && button.field_146127_k == 100) {
         this.ModuleBase.clear();
      }

      if (entries == null) {
         super.func_146284_a(button);
      }
   }

   public void func_146281_b() {
      Entry[] entries = SupportUtil.getEntries();

      if (entries == null) {
         // Nothing is applied when the list is empty
         if (this.ModuleBase.isEmpty()) {
            return;
         }

         // With no entries and a non-empty list, the first element is looked up before the plain
         // lookup below.
         SlotColor.lookup(this.colorKey, (String)this.ModuleBase.get(0));
      }

      SlotColor.lookup(this.colorKey);
   }
}
