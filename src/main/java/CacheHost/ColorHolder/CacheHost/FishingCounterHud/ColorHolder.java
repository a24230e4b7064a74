package CacheHost.ColorHolder.CacheHost.FishingCounterHud;

import net.minecraft.item.ItemStack;

/** One chest slot shown as an item button: its stack and slot number. */
public class ColorHolder {
    public final ItemStack stack;
    public final int slot;
    public boolean flagged;

    public ColorHolder(ItemStack stack, int slot) {
        this.stack = stack;
        this.slot = slot;
    }
}
