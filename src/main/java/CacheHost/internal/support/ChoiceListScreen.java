/*
 * A list-editor screen tied to a ChoiceSetting. Both handlers first call SupportUtil.getEntries().
 * Button handling happens only while it returns null, and on close the setting is applied in every
 * case except an empty list with no entries.
 */
package CacheHost.internal.support;

import java.util.List;

import CacheHost.CacheHost.ChestBounds.Entry;
import CacheHost.FishingCounterHud.HoverButton.ListEditorScreen;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

class ChoiceListScreen extends ListEditorScreen {
   final List choices;
   final ChoiceSetting setting;

   ChoiceListScreen(ChoiceSetting setting, GuiScreen parent, List list, String title, String keyLabel, List choices) {
      super(title, parent, keyLabel, null, list);
      this.setting = setting;
      this.choices = choices;
   }

   @Override
   protected void func_146284_a(GuiButton button) {
      Entry[] entries = SupportUtil.getEntries();

      // Button id 100 empties the list before the base handling; while entries exist, clicks do
      // nothing at all.
      if (entries == null && button.field_146127_k == 100) {
         this.choices.clear();
      }

      if (entries == null) {
         super.func_146284_a(button);
      }
   }

   public void func_146281_b() {
      Entry[] entries = SupportUtil.getEntries();

      if (entries == null) {
         // Nothing is applied when the list is empty
         if (this.choices.isEmpty()) {
            return;
         }

         // With no entries and a non-empty list, the first element is applied before the plain
         // apply below.
         ChoiceSetting.apply(this.setting, (String)this.choices.get(0));
      }

      // Reached whenever entries exist or the list is non-empty; the only early return is for a
      // null entries array with an empty list.
      ChoiceSetting.apply(this.setting);
   }
}
