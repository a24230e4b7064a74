/*
 * Builds one-item skull stacks and writes the given name, id, owner and texture strings into their
 * NBT tags, which are looked up by fixed key names.
 */
package CacheHost.CacheHost.features;

import java.util.UUID;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** Head items with a name, an item id and a skin texture. */
public class ItemFactory {
    /**
     * A random UUID made once when the class loads, so ownerId returns the same value for the
     * whole run.
     */
    private static final String OWNER = UUID.randomUUID().toString();

    public static String ownerId() {
        return OWNER;
    }

    public static ItemStack createHead(String name, String id, String owner, String texture) {
        ItemStack stack = new ItemStack(Item.getByName("skull"), 1);
        stack.func_179543_a("display", true).func_74778_a("Name", name);
        stack.func_179543_a("ExtraAttributes", true).func_74778_a("id", id);
        NBTTagCompound skull = stack.func_179543_a("SkullOwner", true);
        skull.func_74778_a("Id", owner);
        skull.func_74778_a("Texture", texture);
        return stack;
    }
}
