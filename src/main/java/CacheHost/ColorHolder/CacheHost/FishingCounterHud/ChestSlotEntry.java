/*
 * Pairs a chest slot's stack with its slot index; only flagged can change after construction.
 */
package CacheHost.ColorHolder.CacheHost.FishingCounterHud;

import net.minecraft.item.ItemStack;

/** One chest slot shown as an item button: its stack and slot number. */
public class ChestSlotEntry {
    public final ItemStack stack;
    public final int slot;
    public boolean flagged;

    public ChestSlotEntry(ItemStack stack, int slot) {
        this.stack = stack;
        this.slot = slot;
    }
}
