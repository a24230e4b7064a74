/*
 * Shows the labels as selectable row buttons on top of ListEditorScreen and routes clicks.
 * Clicking a row selects it, and clicking the selected row again opens it. Id 1 adds, id 2 edits
 * the highlighted row and id 3 removes it. Adding and editing go through LabelEditScreen, which
 * writes into the same labels list, so changes appear when the buttons are rebuilt.
 */
package CacheHost.ui.HoverButton;

import java.util.List;

import CacheHost.FishingCounterHud.HoverButton.LabelRowButton;
import CacheHost.FishingCounterHud.HoverButton.ListEditorScreen;
import CacheHost.FishingCounterHud.HoverButton.RowButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class LabelListScreen extends ListEditorScreen {

    /**
     * The same list object is handed to the superclass, so both classes see every edit and
     * removal.
     */
    protected final List<String> labels;
    /**
     * Starts empty and is replaced through the chaining setItemName.
     */
    private String itemName;

    public LabelListScreen(String title, GuiScreen parent, String keyLabel, String valueLabel, List<String> labels) {
        super(title, parent, keyLabel, valueLabel, labels);
        this.labels = labels;
        this.itemName = "";
    }

    @Override
    protected void addEntryButtons() {
        // Counts rows in list order, giving each row both its id and its vertical position.
        int index = 0;
        for (String label : labels) {
            // Ids start at 100 so they stay clear of the fixed controls 1 to 3. Rows are 25 px
            // apart and centred by the 200 px width, so index 2 sits at y = 80.
            this.field_146292_n.add(new LabelRowButton(100 + index, this.field_146294_l / 2 - 100, 25 * index + 30, 200, 20, label));
            index++;
        }
    }

    @Override
    protected void actionPerformed(GuiButton button) {
        // Any id above 99 comes from the label loop in addEntryButtons.
        if (button.field_146127_k > 99) {
            // The cast relies on every button with an id over 99 being a row built in
            // addEntryButtons.
            RowButton item = (RowButton)button;

            // Clicking the already selected entry opens it
            if (item.selected) {
                openEditScreen(LabelRowButton.labelOf((LabelRowButton) item));
                return;
            }

            //Deactivate others
            this.field_146292_n.forEach((other) -> {
                if (other instanceof RowButton) {
                    ((RowButton) (other)).selected = false;
                }
            });

            // highlighted keeps the selected row so the edit and remove buttons, which carry no
            // row of their own, know which label to act on.
            item.selected = true;
            this.highlighted = item;
            return;
        }

        if(button.field_146127_k == 1) {
                // Null makes LabelEditScreen start with an empty field and append the text on
                // save.
                openEditScreen(null);
            return;
        }
        if(button.field_146127_k == 2) {
            if(this.highlighted == null) {
                return; // No button selected
            }
            // The label is read back from the highlighted row, and LabelEditScreen finds it in the
            // list by equality.
            openEditScreen(LabelRowButton.labelOf((LabelRowButton)this.highlighted));
            return;
        }

        // Remove
        if(button.field_146127_k == 3) {
            if(this.highlighted == null) {
                return; // No button selected
            }
            // remove(Object) drops the first equal string, so with duplicate labels the first
            // match is removed even if a later row was highlighted.
            this.labels.remove(LabelRowButton.labelOf((LabelRowButton) this.highlighted));
            // The list is cleared before rebuilding so the removed label's button is dropped
            // rather than duplicated.
            this.field_146292_n.clear();
            func_73866_w_();

            this.highlighted = null; // No longer exists
        }
    }

    private void openEditScreen(String label) {
        // keyLabel from the superclass becomes the edit field's title. This screen is passed as
        // the parent, so the editor returns here.
        Minecraft.func_71410_x().func_147108_a(new LabelEditScreen(this, this.labels, keyLabel, label));
    }

    /**
     * Returns this so it can be chained onto the constructor.
     */
    public LabelListScreen setItemName(String itemName){
        this.itemName = itemName;
        return this;
    }


}
