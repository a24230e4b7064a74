/*
 * Edits one entry of a shared string list. It shows a single text field prefilled with the label,
 * plus a button with id 200 and a second with id 100. Id 200 writes the text back into the list,
 * replacing the original label or appending it. Every button, and the Escape key, then returns to
 * the parent screen, so the list object is the only channel back to the caller.
 */
package CacheHost.ui.HoverButton;

import java.util.List;

import CacheHost.gui.CacheHost.LabeledTextField;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/** Edits one label of a label list: Save (200) is enabled only while the field is not empty. */
class LabelEditScreen extends GuiScreen {
    private final GuiScreen parent;
    /**
     * The caller's own list is kept, not a copy, so a save is visible to the parent as soon as it
     * returns.
     */
    private final List<String> labels;
    private final String title;
    /**
     * The text being edited. Null marks a new entry, which is appended on save.
     */
    private final String label;
    private LabeledTextField field;
    private GuiButton save;

    LabelEditScreen(GuiScreen parent, List<String> labels, String title, String label) {
        this.parent = parent;
        this.labels = labels;
        this.title = title;
        this.label = label;
    }

    @Override
    public void func_73866_w_() {
        // Placed from the screen size at 100 px left of centre and a sixth of the height plus 20
        // down. On a 320x240 screen that is x 60, y 60, and the field is 200 px wide.
        this.field = new LabeledTextField(0, this.field_146289_q, this.field_146294_l / 2 - 100, this.field_146295_m / 6 + 20, 200, 20, this.title);
        // Caps the entry at 256 characters.
        this.field.func_146203_f(256);
        // A null label gives an empty starting field.
        this.field.func_146180_a(this.label == null ? "" : this.label);
        this.field.func_146195_b(true);
        // Sits just right of centre. Button 100 starts at centre minus 100, and both are 95 px
        // wide, so a 10 px gap separates them on the same row.
        this.save = new GuiButton(200, this.field_146294_l / 2 + 5, this.field_146295_m / 6 + 70, 95, 20, "");
        // Set here as well as after each key, so a new entry opens with the button disabled
        // instead of allowing an empty save.
        this.save.field_146124_l = !this.field.func_146179_b().isEmpty();
        this.field_146292_n.add(this.save);
        this.field_146292_n.add(new GuiButton(100, this.field_146294_l / 2 - 100, this.field_146295_m / 6 + 70, 95, 20, ""));
    }

    @Override
    public void func_73876_c() {
        // Ticks the field once per screen update so its cursor state keeps advancing.
        this.field.func_146178_a();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // Drawn after super, so the field is painted over the screen's buttons.
        this.field.func_146194_f();
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        // Key code 1 is Escape in LWJGL's key numbering. It returns to the parent without touching
        // the list.
        if (keyCode == 1) {
            this.field_146297_k.func_147108_a(this.parent);
            return;
        }
        this.field.func_146201_a(typedChar, keyCode);
        // Rechecked after every key, so the button follows the current text. For example, deleting
        // the last character disables it again.
        this.save.field_146124_l = !this.field.func_146179_b().isEmpty();
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 200) {
            // indexOf finds the first entry equal to the original label, so with duplicate labels
            // only the first is replaced. A null label gives -1 unless the list holds null, and
            // the text is appended instead.
            int at = this.labels.indexOf(this.label);
            if (at >= 0) {
                this.labels.set(at, this.field.func_146179_b());
            } else {
                this.labels.add(this.field.func_146179_b());
            }
        }
        // Reached for every button, so button 100 and a successful save both end on the parent
        // screen.
        this.field_146297_k.func_147108_a(this.parent);
    }
}
