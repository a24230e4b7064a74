/*
 * Shows each entry as a wide row button with a toggle button to its right, keeps both columns
 * aligned as the list scrolls, and flips an entry's selected flag when its toggle is clicked.
 * addEntryButtons gives the nth entry the row id 100 + n and the toggle id 1000 + n, and
 * actionPerformed depends on that pairing to find the entry behind a toggle. func_146284_a sends
 * toggle ids to actionPerformed and everything else to the parent class. Whenever
 * ListEditorScreen.getSlots() returns non-null, only the first entry gets buttons and every click
 * reaching actionPerformed is ignored.
 */
package CacheHost.FishingCounterHud.HoverButton;

import java.util.List;

import CacheHost.CacheHost.ChestBounds.Entry;
import CacheHost.gui.widgets.ToggleButton;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class ToggleListScreen extends KeyValueListScreen {
    public ToggleListScreen(String title, GuiScreen parent, String keyLabel, String valueLabel, List<Entry> entries) {
        super(title, parent, keyLabel, valueLabel, entries);
    }

    @Override
    protected void addEntryButtons() {
        // Only whether this is null matters here; the array's contents are not read.
        Object[] slots = ListEditorScreen.getSlots();
        int i = 1;

        for (Entry entry : entries) {
            // Ids start at 101 and rows at y = 55. The entry spans the screen centre ±100, so the
            // list button at +120 sits beside it.
            EntryRowButton entryRow = new EntryRowButton(100 + i, this.field_146294_l / 2 - 100, 25 * i + 30, 200, 20, entry);

            try {
                // The counter advances only after the add returns, and the catch rethrows
                // unchanged, so a failing add ends the method.
                this.field_146292_n.add(entryRow);
                i++;
            } catch (RuntimeException e) {
                throw e;
            }

            // While slots exist, only the first entry gets a row.
            if (slots != null) {
                break;
            }
        }

        // Restarting at 1 pairs list button 1000 + n with entry row 100 + n.
        i = 1;

        for (Entry entry : entries) {
            // Both columns use 25 * i + 30, so toggle n starts level with row n until drawScreen
            // moves visible buttons to a 30-pixel spacing. The toggle starts checked exactly when
            // its entry is selected.
            this.field_146292_n.add(new ToggleButton(1000 + i, this.field_146294_l / 2 + 120, 25 * i + 30, "", entry.isSelected()));
            i++;
            if (slots != null) {
                break;
            }
        }
    }

    @Override
    protected void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // Both passes below start from this value, and the second pass resets to it.
        int yPos = -20;

        for (GuiButton button : this.field_146292_n) {
            if (!(button instanceof RowButton)) {
                continue;
            }
            // Rows sit 30 px apart from -20 and shift up by the scroll offset. With a height of
            // 480, the header bound is max(42, 45) = 45, so the first row's top is -20 + 90 -
            // offset.
            int top = yPos + (Math.max((int) (0.0884086444 * this.field_146295_m), 45) * 2 - scrollOffset);
            // The row's reference point sits half of field_78288_b above top.
            double yLowerPos = top - this.field_146297_k.field_71466_p.field_78288_b / 2.0;
            // With a height of 480 the header bound is 45, so a row is hidden while its reference
            // point is below 43 + field_78288_b.
            boolean yPosLessThanExit = yLowerPos < Math.max((int) (0.0884086444 * this.field_146295_m), 45) - 2 + this.field_146297_k.field_71466_p.field_78288_b * 1.0;
            // hide buttons scrolled past the header or below the footer
            if (yPosLessThanExit || yLowerPos > Math.min((int) (this.field_146295_m * 0.9115913555992141), this.field_146295_m - 45) - 10) {
                button.field_146125_m = false;
            } else {
                button.field_146125_m = true;
                button.field_146129_i = (int) (yLowerPos - this.field_146289_q.field_78288_b);
            }
            // Hidden rows still advance the counter, so each row keeps the slot given by its
            // position in field_146292_n.
            yPos += 30;
        }

        yPos = -20;

        // List buttons get their own row counter, so the nth list button gets the same row as the
        // nth scrollable button.
        for (GuiButton button : this.field_146292_n) {
            if (!(button instanceof ToggleButton)) {
                continue;
            }
            int top = yPos + (Math.max((int) (0.0884086444 * this.field_146295_m), 45) * 2 - scrollOffset);
            double yLowerPos = top - this.field_146297_k.field_71466_p.field_78288_b / 2.0;
            boolean yPosLessThanExit = yLowerPos < Math.max((int) (0.0884086444 * this.field_146295_m), 45) - 2 + this.field_146297_k.field_71466_p.field_78288_b * 1.0;
            if (yPosLessThanExit || yLowerPos > Math.min((int) (this.field_146295_m * 0.9115913555992141), this.field_146295_m - 45) - 10) {
                button.field_146125_m = false;
            } else {
                button.field_146125_m = true;
                button.field_146129_i = (int) (yLowerPos - this.field_146289_q.field_78288_b);
            }
            yPos += 30;
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        Object[] slots = ListEditorScreen.getSlots();
        // Toggle ids only reach actionPerformed while no slots are present.
        if (slots == null && button.field_146127_k >= 1000) {
            actionPerformed(button);
            return;
        }

        // Ids below 1000, and toggle ids while slots exist, get the parent's handling.
        super.func_146284_a(button);
    }

    @Override
    protected void actionPerformed(GuiButton button) {
        Object[] slots = ListEditorScreen.getSlots();
        // All clicks are ignored while slots exist.
        if (slots != null) {
            return;
        }

        // Ids below 1000 keep the parent's behaviour.
        if (button.field_146127_k < 1000) {
            super.actionPerformed(button);
            return;
        }

        // An id of 1000 or more on any other kind of button does nothing.
        if (!(button instanceof ToggleButton)) {
            return;
        }

        // list button 1000 + n toggles the entry row with id 100 + n
        int targetId = button.field_146127_k - 900;

        // This stays null when no EntryRowButton carries the target id, and then nothing is toggled.
        Entry entry = null;
        // A button with the target id that is not an EntryRowButton is passed over and the search
        // goes on, so the first EntryRowButton match wins.
        for (GuiButton other : this.field_146292_n) {
            if (other.field_146127_k != targetId) {
                continue;
            }
            if (other instanceof EntryRowButton) {
                entry = ((EntryRowButton) other).entry;
                break;
            }
        }

        if (entry == null) {
            return;
        }

        // The flag is read, negated and written back; the catch rethrows unchanged, so the toggle
        // below is updated only when this succeeds.
        try {
            boolean selected = entry.isSelected();
            selected = !selected;
            entry.setSelected(selected);
        } catch (RuntimeException e) {
            throw e;
        }

        ((ToggleButton) button).setChecked(entry.isSelected());
    }
}
