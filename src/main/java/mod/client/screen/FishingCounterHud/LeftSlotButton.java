/*
 * An item-stack button that chooses its place from the host's entries and the two chest-menu
 * options, then draws. With no entries and the bottom layout not forced, it goes to centeredX, 38
 * above the host's vertical middle. Otherwise it docks at x 40, 30 above the bottom edge. Unlike
 * RightSlotButton, it does this on every draw and needs no guard key.
 */
package mod.client.screen.FishingCounterHud;

import CacheHost.FishingCounterHud.CacheHost.ChestMenuOptions;
import CacheHost.gui.HoverButton.ItemStackButton;
import mod.client.gui.screen.ScreenHost;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class LeftSlotButton extends ItemStackButton {
    final int centeredX;
    final ScreenHost host;

    public LeftSlotButton(ScreenHost host, int id, int x, int y, int index, ItemStack[] items, int centeredX) {
        super(id, x, y, index, items);
        this.host = host;
        // The x used while centred; the constructor's x only sets the first position.
        this.centeredX = centeredX;
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        // Centre the list vertically when the host has no items and either option is off
        boolean centered = ScreenHost.getEntries(host).isEmpty() && (!ChestMenuOptions.enabled || !ChestMenuOptions.hideArrowButton);
        super.field_146128_h = centered ? centeredX : 40;
        // Recomputed on every draw so the list follows the current host height: with a height of
        // 240 the centred value is 82, otherwise 210.
        super.field_146129_i = centered ? host.field_146295_m / 2 - 30 - 8 : host.field_146295_m - 30;
        super.func_146112_a(mc, mouseX, mouseY);
    }
}
