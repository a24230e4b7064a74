// Stand-in for the game's IInventory: a numbered set of item slots with a display name.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;

public interface IInventory {
    /** getSizeInventory */
    int func_70302_i_();

    /** getStackInSlot */
    ItemStack func_70301_a(int index);

    /** getDisplayName */
    IChatComponent func_145748_c_();
}
