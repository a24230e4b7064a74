// Stand-in for the game's InventoryBasic: a plain titled inventory of item slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

public class InventoryBasic implements IInventory {
    private final String title;
    private final ItemStack[] stacks;

    public InventoryBasic(String title, int size) {
        this.title = title;
        this.stacks = new ItemStack[size];
    }

    @Override
    public int func_70302_i_() {
        return stacks.length;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return stacks[index];
    }

    /** setInventorySlotContents */
    public void func_70299_a(int index, ItemStack stack) {
        // Stores the stack as given; the game also caps its count at the stack limit.
        stacks[index] = stack;
    }

    @Override
    public IChatComponent func_145748_c_() {
        return new ChatComponentText(title);
    }
}
