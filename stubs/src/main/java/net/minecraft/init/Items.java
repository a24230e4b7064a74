// Stand-in for the game's Items: the item kinds the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151032_g = Item.getByName("arrow");
    public static final Item field_151124_az = Item.getByName("boat");
}
