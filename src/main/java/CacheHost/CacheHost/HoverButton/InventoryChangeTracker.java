/*
 * Keeps a running tally of how much of each item, by display name, entered or left the player's
 * inventory. On each client tick, onTick hands the inventory array to merge. merge copies it, sums
 * stack sizes per name in this copy and in the previous one, and folds the nonzero differences
 * into the shared static changes map. Because the cache and the map are static, every instance and
 * caller sees the same data. clearCachedStacks makes the next tick a fresh baseline, and
 * clearChanges empties the tally.
 */
package CacheHost.CacheHost.HoverButton;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import CacheHost.FishingCounterHud.CacheHost.CacheHostMod;
import mod.mod.HoverButton.InventoryChange;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class InventoryChangeTracker {
    /**
     * Index 8 is never counted, so items entering or leaving that slot create no change entry.
     */
    private static final int SKIPPED_SLOT = 8;

    /**
     * Copy of the previous tick's stacks; null until the first merge or after clearCachedStacks.
     */
    private static List<ItemStack> cachedStacks;

    /**
     * Keys are item display names; values are the running InventoryChange totals built by merge.
     */
    public static Multimap<String, InventoryChange> changes = ArrayListMultimap.create();

    private boolean ChestBounds;

    private CacheHostMod mod;

    public InventoryChangeTracker(final CacheHostMod mod) {
        this.mod = mod;
    }

    /**
     * Builds a list of the same length, keeping empty slots as null and passing every other stack
     * through ItemStack.func_77944_b, so the cache does not share the live array.
     */
    private static List<ItemStack> copyStacks(final ItemStack[] stacks){
        final List<ItemStack> list = new ArrayList<>(stacks.length);
        for (final ItemStack stack : stacks){
            list.add(stack == null ? null : ItemStack.func_77944_b(stack));
        }
        return list;
    }

    public static void clearChanges(){
        // This clears the entries but keeps cachedStacks. A collection from getChanges taken
        // before the reset still refers to the old map.
        changes = ArrayListMultimap.create();
    }

    public static void merge(final ItemStack[] update){
        final List<InventoryChange> diff = new LinkedList<>();
        final List<ItemStack> current = copyStacks(update);
        final List<ItemStack> previous;
        // The first call only seeds the cache and records no differences, because there is nothing
        // to compare against yet.
        if ((previous = cachedStacks) == null){
            cachedStacks = current;
        }else {
            final Map<String, Integer> previousCounts = new HashMap<>(),
                                        currentCounts = new HashMap<>();
            // The loop runs over the size of the update, so the cached list must be at least that
            // long or get(i) throws.
            for (int i = 0; i < current.size(); i++){
                // this slot is left out of the count
                if (i == SKIPPED_SLOT){
                    continue;
                }
                final ItemStack previousStack = previous.get(i);
                final ItemStack currentStack = current.get(i);
                if (previousStack != null){
                    // Counts are keyed by display name, so stacks sharing a name are summed: slots
                    // of 16 and 32 give 48. Moving items between slots therefore leaves the
                    // totals, and so the diff, unchanged.
                    int previousCount = previousCounts.getOrDefault(previousStack.func_82833_r(), 0);
                    previousCount += previousStack.field_77994_a;
                    previousCounts.put(previousStack.func_82833_r(), previousCount);
                }
                if (currentStack != null){
                    int currentCount = currentCounts.getOrDefault(currentStack.func_82833_r(), 0);
                    currentCount += currentStack.field_77994_a;
                    currentCounts.put(currentStack.func_82833_r(), currentCount);
                }
            }
            // The union of names catches items that vanished entirely (current 0) or appeared for
            // the first time (previous 0).
            final Set<String> itemNames = new HashSet<>(previousCounts.keySet());
            itemNames.addAll(currentCounts.keySet());
            itemNames.forEach(s -> {
                int previousCount = previousCounts.getOrDefault(s, 0);
                int currentCount = currentCounts.getOrDefault(s, 0);
                // current holds the incoming update and previous the last cache, so a positive
                // value is a rise. For example, 3 cached and 5 now gives +2.
                int diffCount = currentCount - previousCount;
                // Zero differences are never stored.
                if (diffCount != 0){
                    diff.add(new InventoryChange(s, diffCount));
                }
            });
            // The cache advances before the tally update, so the next tick compares against this
            // one regardless of what happens below.
            cachedStacks = current;
            for (InventoryChange diffValue : diff) {
                // Guava's get returns an empty view rather than null for unseen names, which the
                // size check relies on.
                final Collection<InventoryChange> entry = changes.get(diffValue.getName());
                if (entry.size() <= 0) {
                    changes.put(diffValue.getName(), diffValue);
                } else {
                    // entries with the same sign add the new count
                    boolean merged = false;
                    for (InventoryChange value : entry){
                        // A key holds at most one positive and one negative entry. A same-sign
                        // entry adds the latest difference to its count.
                        if (diffValue.getCount() > 0 && value.getCount() > 0 || diffValue.getCount() < 0 && value.getCount() < 0){
                            value.addCount(diffValue.getCount());
                            merged = true;
                        }
                    }
                    // Example: a stored +2 followed by +3 becomes +5, while a later -1 finds no
                    // negative entry and is added beside it.
                    if (!merged){
                        changes.put(diffValue.getName(), diffValue);
                    }
                }
            }
        }
    }

    /**
     * After this, the next merge only reseeds, so changes made in between are never recorded.
     */
    public static void clearCachedStacks() {
        cachedStacks = null;
    }

    /** Compares the player's inventory with the last one on each tick. */
    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        // Runs only at the end of the tick and only while a player exists; without one, nothing is
        // compared and the cache keeps its old contents.
        if (event.phase == TickEvent.Phase.END && mc.field_71439_g != null) {
            merge(mc.field_71439_g.field_71071_by.field_70462_a);
        }
    }

    /**
     * Returns a live view of the map current at call time; since the map is static, every instance
     * returns the same data.
     */
    public Collection<InventoryChange> getChanges(){
        return changes.values();
    }
}
