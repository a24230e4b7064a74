/*
 * An item-stack button that sets its own position just before each draw. While a guard key exists,
 * it docks at x 80, 30 above the host's bottom edge, when the host lists entries or both
 * chest-menu options are on. Otherwise it sits at centeredX, a little below the host's vertical
 * middle. The host height is read on every draw, so the button keeps its place after a resize.
 * LeftSlotButton follows the same choice at x 40, but places itself above the middle and does no
 * key check.
 */
package mod.client.gui.widgets;

import mod.client.gui.screen.ScreenHost;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class RightSlotButton extends CacheHost.gui.HoverButton.ItemStackButton {
    final int centeredX;
    final ScreenHost host;

    public RightSlotButton(ScreenHost host, int id, int x, int y, int index, ItemStack[] stacks, int centeredX) {
        super(id, x, y, index, stacks);

        this.host = host;
        this.centeredX = centeredX;
    }

    @Override
    public void func_146112_a(Minecraft minecraft, int mouseX, int mouseY) {
        String key = ScreenHost.getGuardKey();
        // Placement is recomputed on each draw only while a key exists; otherwise both fields
        // keep their last values.
        if (key != null) {
            // Dock at the bottom while items are listed or the bottom layout is forced
            if (!ScreenHost.getEntries(host).isEmpty()
                    || (CacheHost.FishingCounterHud.CacheHost.ChestMenuOptions.enabled && CacheHost.FishingCounterHud.CacheHost.ChestMenuOptions.hideArrowButton)) {
                field_146128_h = 80;
                field_146129_i = host.field_146295_m - 30;
            } else {
                field_146128_h = centeredX;
                // With field_146295_m of 240 this gives 240 / 2 + 30 - 8 = 142.
                field_146129_i = host.field_146295_m / 2 + 30 - 8;
            }
        }

        // Placement is set before super draws, so this frame already uses it.
        super.func_146112_a(minecraft, mouseX, mouseY);
    }
}
