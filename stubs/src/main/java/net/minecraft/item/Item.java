// Stand-in for the game's Item: an item kind with a registry name.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class Item {
    private static final Map<String, Item> BY_NAME = new HashMap<String, Item>();

    static {
        add(new ItemArmor("leather_helmet", ItemArmor.ArmorMaterial.LEATHER));
        add(new ItemArmor("leather_chestplate", ItemArmor.ArmorMaterial.LEATHER));
        add(new ItemArmor("leather_leggings", ItemArmor.ArmorMaterial.LEATHER));
        add(new ItemArmor("leather_boots", ItemArmor.ArmorMaterial.LEATHER));
        add(new ItemArmor("iron_chestplate", ItemArmor.ArmorMaterial.IRON));
    }

    public final String name;

    public Item(String name) {
        this.name = name;
    }

    private static Item add(Item item) {
        BY_NAME.put(item.name, item);
        return item;
    }

    /** getItemFromBlock */
    public static Item func_150898_a(Block block) {
        return getByName(block.name);
    }

    /** The item with this registry name (without "minecraft:"), made on first use. */
    public static Item getByName(String name) {
        String key = name.startsWith("minecraft:") ? name.substring(10) : name;
        Item item = BY_NAME.get(key);
        // An unknown name makes and registers a new item here, where the game gives null.
        return item != null ? item : add(new Item(key));
    }
}
