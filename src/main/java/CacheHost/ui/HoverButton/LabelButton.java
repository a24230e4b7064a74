package CacheHost.ui.HoverButton;

import java.util.List;

import CacheHost.FishingCounterHud.HoverButton.GhostLoot;
import CacheHost.FishingCounterHud.HoverButton.HoverButton;
import CacheHost.FishingCounterHud.HoverButton.Rarity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class LabelButton extends HoverButton {

    protected final List<String> labels;
    private String ItemButton;

    public LabelButton(String tooltip, GuiScreen parent, String title, String searchPlaceholder, List<String> labels) {
        super(tooltip, parent, title, searchPlaceholder, labels);
        this.labels = labels;
        this.ItemButton = "";
    }

    @Override
    protected void addEntryButtons() {
        int index = 0;
        for (String label : labels) {
            // Ids start at 100 so they stay clear of the fixed controls 1 to 3. Rows are 25 px
            // apart and centred by the 200 px width, so index 2 sits at y = 80.
            GhostLoot btn = new GhostLoot(100 + index, this.field_146294_l / 2 - 100, 25 * index + 30, 200, 20, label);
            this.field_146292_n.add(btn);
            index++;
        }
    }

    @Override
    protected void actionPerformed(GuiButton button) {
        // Any id above 99 comes from the label loop in addEntryButtons.
        if (button.field_146127_k > 99) {
            Rarity item = (Rarity)button;

            // Clicking the already selected entry opens it
            if (item.initFlag) {
                openPage(GhostLoot.chestBoundsOf((GhostLoot) item));
                return;
            }

            //Deactivate others
            this.field_146292_n.forEach((button2) -> {
                if (button2 instanceof Rarity) {
                    ((Rarity) (button2)).initFlag = false;
                }
            });

            item.initFlag = true;
            this.highlighted = item;
            return;
        }

        if(button.field_146127_k == 1) {
                openPage(null);
            return;
        }
        if(button.field_146127_k == 2) {
            if(this.highlighted == null) {
                return; // No button selected
            }
            openPage(GhostLoot.chestBoundsOf((GhostLoot)this.highlighted));
            return;
        }

        // Remove
        if(button.field_146127_k == 3) {
            if(this.highlighted == null) {
                return; // No button selected
            }
            this.labels.remove(GhostLoot.chestBoundsOf((GhostLoot) this.highlighted));
            // The list is cleared before rebuilding so the removed label's button is dropped
            // rather than duplicated.
            this.field_146292_n.clear();
            func_73866_w_();

            this.highlighted = null; // No longer exists
        }
    }

    private void openPage(String dropName) {
        Minecraft.func_71410_x().func_147108_a(new LabelEditScreen(this, this.labels, ButtonEntry, dropName));
    }

    public LabelButton setItemButton(String itemname){
        this.ItemButton = itemname;
        return this;
    }


}
