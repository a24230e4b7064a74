// Stand-in for the game's Item: an item kind with a registry name and numeric id.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class Item {
    private static final Map<String, Item> BY_NAME = new HashMap<String, Item>();
    private static final Map<Integer, Item> BY_ID = new HashMap<Integer, Item>();

    static {
        add(new Item("arrow", 262));
        add(new Item("boat", 333));
        add(new ItemArmor("leather_helmet", 298, ItemArmor.ArmorMaterial.LEATHER));
        add(new ItemArmor("leather_chestplate", 299, ItemArmor.ArmorMaterial.LEATHER));
        add(new ItemArmor("leather_leggings", 300, ItemArmor.ArmorMaterial.LEATHER));
        add(new ItemArmor("leather_boots", 301, ItemArmor.ArmorMaterial.LEATHER));
        add(new ItemArmor("iron_chestplate", 307, ItemArmor.ArmorMaterial.IRON));
    }

    public final String name;
    public final int id;

    public Item(String name, int id) {
        this.name = name;
        this.id = id;
    }

    private static Item add(Item item) {
        BY_NAME.put(item.name, item);
        if (item.id >= 0) {
            BY_ID.put(item.id, item);
        }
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
        return item != null ? item : add(new Item(key, -1));
    }

    /** getItemById; null when no item has the id */
    public static Item func_150899_d(int id) {
        return BY_ID.get(id);
    }
}
