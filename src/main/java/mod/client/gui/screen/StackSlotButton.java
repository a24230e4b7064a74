package mod.client.gui.screen;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

class StackSlotButton extends CacheHost.gui.HoverButton.ItemStackButton {
    final int centeredX;
    final ScreenHost host;

    /**
     * centeredX is kept and becomes the x position whenever the slot is centered.
     */
    StackSlotButton(ScreenHost host, int id, int x, int y, int index, ItemStack[] stacks, int centeredX) {
        super(id, x, y, index, stacks);
        this.host = host;
        this.centeredX = centeredX;
    }

    @Override
    public void func_146112_a(Minecraft minecraft, int mouseX, int mouseY) {
        String key = ScreenHost.getGuardKey();
        if (key != null) {
            // Centered only while the contents are empty and one of the options is off
            boolean centered = ScreenHost.getEntries(this.host).isEmpty()
                    && (!CacheHost.FishingCounterHud.CacheHost.ChestMenuOptions.enabled || !CacheHost.FishingCounterHud.CacheHost.ChestMenuOptions.hideArrowButton);
            if (centered) {
                this.field_146128_h = this.centeredX;
                // Half the host height minus 8, so a height of 240 gives 112.
                this.field_146129_i = this.host.field_146295_m / 2 - 8;
            } else {
                // Otherwise x is 60 and y sits 30 above the host bottom, so a height of 240 gives
                // 210.
                this.field_146128_h = 60;
                this.field_146129_i = this.host.field_146295_m - 30;
            }
        } else {
            // Without a key the position keeps switching and never settles
            this.field_146129_i = this.host.field_146295_m - 30;
            while (true) {
                this.field_146128_h = this.centeredX;
                this.field_146129_i = this.host.field_146295_m / 2 - 8;
            }
        }

        // The position is set before drawing, so each frame uses the current layout.
        super.func_146112_a(minecraft, mouseX, mouseY);
    }
}
