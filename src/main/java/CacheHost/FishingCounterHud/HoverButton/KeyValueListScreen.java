/*
 * Shows a list of Entry objects as EntryRowButton rows under the base editor's controls and routes
 * their clicks: one click selects a row, a second click opens EntryEditScreen on it, and Add, Edit
 * and Remove act on the list that was passed in. drawScreen repositions the rows on every frame
 * from scrollOffset and hides the rows that fall outside the band between the title and the
 * controls. The list is shared with the edit screen, which appends new entries and rewrites edited
 * ones. The settings are saved through ConfigManager when the screen closes.
 */
package CacheHost.FishingCounterHud.HoverButton;

import java.util.List;

import CacheHost.CacheHost.ChestBounds.Entry;
import CacheHost.FishingCounterHud.CacheHost.ConfigManager;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class KeyValueListScreen extends ListEditorScreen {
    private String title = "";
    /**
     * This is the same list object the caller passed in, and it is handed on to each
     * EntryEditScreen, so edits there land in it directly.
     */
    protected final List<Entry> entries;

    public KeyValueListScreen(String title, GuiScreen parent, String keyLabel, String valueLabel, List<Entry> entries) {
        super(title, parent, keyLabel, valueLabel, entries);
        this.entries = entries;
    }

    @Override
    public void func_146281_b() {
        ConfigManager.instance.save();
    }

    @Override
    protected void addEntryButtons() {
        int id = 1;
        for (Entry entry : entries) {
            // id++ hands out the id before the increment and the y after it, so the first entry
            // gets id 101 at y 55 and the next gets id 102 at y 80.
            field_146292_n.add(new EntryRowButton(100 + id++, field_146294_l / 2 - 100, 25 * id + 5, 200, 20, entry));
        }
    }
    @Override
    protected void drawScreen(int mouseX, int mouseY, float partialTicks) {
        int base = -20;
        for (GuiButton btn : field_146292_n) {
            if (btn instanceof RowButton) {
                RowButton row = (RowButton) btn;
                // For a screen height of 480, (int)(0.0884086444 * 480) is 42 and is raised to 45,
                // so the first row with no scroll gets yPos 70 minus half the font's
                // field_78288_b. It stays visible only while yPos is at least 43 plus that height
                // and at most 425, which is min(437, 435) - 10.
                double yPos = base + (Math.max((int) (0.0884086444 * field_146295_m), 45) * 2 - scrollOffset) - field_146297_k.field_71466_p.field_78288_b / 2.0;
                // entries outside the visible list area are hidden
                if (yPos < Math.max((int) (0.0884086444 * field_146295_m), 45) - 2 + field_146297_k.field_71466_p.field_78288_b * 1.0) row.field_146125_m = false;
                else if (yPos > Math.min((int)(field_146295_m * 0.9115913555992141), field_146295_m - 45) - 10) {row.field_146125_m = false;}
                else {
                    row.field_146125_m = true;
                    // A visible row's y is set here on every frame, replacing the y it was given
                    // in addEntryButtons.
                    row.field_146129_i = (int) (yPos - field_146289_q.field_78288_b);
                }
                // Only RowButton buttons advance the offset, so they are laid out 30 apart, starting
                // from -20.
                base += 30;
            }
        }
    }

    @Override
    protected void actionPerformed(GuiButton button) {
        // Entry ids start at 101, so any id above 100 is cast to EntryRowButton; ids 1 to 3 are the
        // fixed controls.
        if (button.field_146127_k > 100) {
            EntryRowButton row = (EntryRowButton) button;

            // the first click selects an entry, a click on the selected entry opens it
            if (row.selected) {
                openEditScreen(row.entry);
            } else {
                // Clears every selection first, so at most one entry is selected.
                field_146292_n.forEach((p) -> {
                    if (!(p instanceof RowButton))
                        return;
                    ((RowButton) p).selected = false;
                });
                row.selected = true;
                highlighted = row;
            }
        } else if (button.field_146127_k == 1) {
            // A null entry makes EntryEditScreen start from a blank Entry, which joins the list
            // only if Save is pressed.
            openEditScreen(null);
        } else if (button.field_146127_k == 2) {
            if (highlighted == null)
                return;
            // Edit opens the row set by the last selecting click, the same one a second click on
            // that row would open.
            openEditScreen(((EntryRowButton) highlighted).entry);
        } else if (button.field_146127_k == 3) {
            if (highlighted == null)
                return;
            // This list is the one passed to the constructor, so the caller sees the removal.
            entries.remove(((EntryRowButton) highlighted).entry);
            // The buttons are rebuilt so the removed entry's button disappears, and highlighted is
            // reset because it still points at that button.
            field_146292_n.clear();
            func_73866_w_();
            highlighted = null;
        }
    }


    private void openEditScreen(Entry entry) {
        // This screen is passed as the parent, so both Save and Cancel return here.
        Minecraft.func_71410_x().func_147108_a(new EntryEditScreen(this, entries, entry, keyLabel, valueLabel));
    }

    /**
     * Returns this so that it can be chained after the constructor.
     */
    public KeyValueListScreen withTitle(String title) {
        this.title = title;
        return this;
    }
}
