/*
 * Reads item data from an ItemStack's NBT: the id and uuid from its attribute compound, and the
 * lore from its display compound.
 */
package CacheHost.CacheHost.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class ItemUtils {

    /** The item's attributes compound, or null when it has none. */
    public static NBTTagCompound getExtraAttributes(final ItemStack itemStack) {
        // Passing false looks the compound up without creating one, so reading never changes the
        // stack.
        return itemStack.func_179543_a("ExtraAttributes", false);
    }

    /** The item's id from its attributes, "" when it has none. */
    public static String getItemId(final ItemStack itemStack) {
        final NBTTagCompound attributes = getExtraAttributes(itemStack);
        // getString yields "" for a missing key too, so an absent compound and an absent id read
        // the same.
        return attributes == null ? "" : attributes.func_74779_i("id");
    }

    /** The item's lore lines. */
    public static List<String> getLore(final ItemStack itemStack) {
        final List<String> lines = new ArrayList<>();
        final NBTTagCompound display = itemStack.func_179543_a("display", false);
        if (display != null) {
            // Type 8 selects string tags; a missing or differently typed list comes back empty and
            // the loop adds nothing.
            final NBTTagList lore = display.func_150295_c("Lore", 8);
            for (int i = 0; i < lore.func_74745_c(); i++) {
                lines.add(lore.func_150307_f(i));
            }
        }
        return lines;
    }

    /** The key a container is cached under: the item's uuid, "" when it has none. */
    public static String getUuid(final ItemStack itemStack) {
        final NBTTagCompound attributes = getExtraAttributes(itemStack);
        return attributes == null ? "" : attributes.func_74779_i("uuid");
    }
}
