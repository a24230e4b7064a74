// Stand-in for the game's EntityItem: an item stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack stack;

    public EntityItem(World world) {
        super(world);
    }

    /** getEntityItem */
    public ItemStack func_92059_d() {
        // Null until a stack is set; the game returns stone instead.
        return stack;
    }

    /** setEntityItemStack */
    public void func_92058_a(ItemStack stack) {
        this.stack = stack;
    }
}
