/*
 * Two shared, insertion-ordered maps in static fields, so every caller reads and writes the same
 * entries.
 */
package CacheHost.cache;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

/** Containers seen, by cache key, and text entries, by name. */
public class CacheStore {
    public static final Map<String, ItemStack[]> containers = new LinkedHashMap<>();
    public static final Map<String, String> textEntries = new LinkedHashMap<>();
}
