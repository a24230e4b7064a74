/*
 * Lays out the fixed Add, Edit and Remove controls, then lets subclasses add rows through
 * addEntryButtons. Subclasses handle clicks and layout through actionPerformed and drawScreen,
 * which stay empty here. On each frame, mouse-wheel events are drained into scrollOffset before
 * drawScreen runs, so rows are placed before the title and buttons are drawn over them.
 * func_146284_a simply forwards every click to actionPerformed.
 */
package CacheHost.FishingCounterHud.HoverButton;

import java.util.List;

import CacheHost.FishingCounterHud.CacheHost.ConfigManager;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import org.lwjgl.input.Mouse;

/** Base of the list editors: Add (1), Edit (2) and Remove (3) under the entry rows; closing saves the settings. */
public class ListEditorScreen extends GuiScreen {
    private static Object[] slots;
    private static Object[] flowMarkers;

    protected final String title;
    protected final GuiScreen parent;
    protected final String keyLabel;
    protected final String valueLabel;
    protected GuiButton highlighted;
    protected int scrollOffset;

    /**
     * The entries argument is not stored here; subclasses keep their own reference to the list.
     */
    public ListEditorScreen(String title, GuiScreen parent, String keyLabel, String valueLabel, List<?> entries) {
        this.title = title;
        this.parent = parent;
        this.keyLabel = keyLabel;
        this.valueLabel = valueLabel;
    }

    public static Object[] getSlots() {
        return slots;
    }

    public static Object[] getFlowMarkers() {
        return flowMarkers;
    }

    @Override
    public void func_73866_w_() {
        // The three 100-wide controls sit 30 pixels above the bottom edge with 5-pixel gaps; ids 1
        // to 3 are what the subclasses' actionPerformed tests for.
        int y = this.field_146295_m - 30;
        this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 - 155, y, 100, 20, "Add"));
        this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 - 50, y, 100, 20, "Edit"));
        this.field_146292_n.add(new GuiButton(3, this.field_146294_l / 2 + 55, y, 100, 20, "Remove"));
        addEntryButtons();
    }

    protected void addEntryButtons() {
    }

    protected void drawScreen(int mouseX, int mouseY, float partialTicks) {
    }

    protected void actionPerformed(GuiButton button) {
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        while (Mouse.next()) {
            int wheel = Mouse.getEventDWheel();
            // Each wheel notch moves the offset by 30 pixels, one row's spacing in
            // KeyValueListScreen, and the offset never drops below 0.
            this.scrollOffset = Math.max(0, this.scrollOffset + (wheel > 0 ? -30 : wheel < 0 ? 30 : 0));
        }
        drawScreen(mouseX, mouseY, partialTicks);
        this.func_73732_a(this.field_146289_q, this.title, this.field_146294_l / 2, 20, 0xFFFFFF);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        actionPerformed(button);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        // Only Escape is handled here; every other key is ignored.
        if (keyCode == 1) {
            this.field_146297_k.func_147108_a(this.parent);
        }
    }

    @Override
    public void func_146281_b() {
        ConfigManager.instance.save();
    }
}
