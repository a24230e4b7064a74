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
import mod.mod.HoverButton.CacheRefresher;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class FishingCounterHud {
    private static final int LabelButton = 8;

    private static List<ItemStack> cachedStacks;

    public static Multimap<String, CacheRefresher> initFlag = ArrayListMultimap.create();

    private boolean ChestBounds;

    private CacheHostMod mixin;

    public FishingCounterHud(final CacheHostMod mixin) {
        this.mixin = mixin;
    }

    private static List<ItemStack> copyStacks(final ItemStack[] stacks){
        final List<ItemStack> list = new ArrayList<>(stacks.length);
        for (final ItemStack stack : stacks){
            list.add(stack == null ? null : ItemStack.func_77944_b(stack));
        }
        return list;
    }

    public static void resetCache(){
        // This clears the entries but keeps cachedStacks. A collection from getEntries taken
        // before the reset still refers to the old map.
        initFlag = ArrayListMultimap.create();
    }

    public static void merge(final ItemStack[] update){
        final List<CacheRefresher> diff = new LinkedList<>();
        final List<ItemStack> oldValue = copyStacks(update);
        final List<ItemStack> newList;
        // The first call only seeds the cache and records no differences, because there is nothing
        // to compare against yet.
        if ((newList = cachedStacks) == null){
            cachedStacks = oldValue;
        }else {
            final Map<String, Integer> newMap = new HashMap<>(),
                                        oldMap = new HashMap<>();
            // The loop runs over the size of the update, so the cached list must be at least that
            // long or get(i) throws.
            for (int i = 0; i < oldValue.size(); i++){
                // this slot is left out of the count
                if (i == LabelButton){
                    continue;
                }
                final ItemStack newStack = newList.get(i);
                final ItemStack oldStack = oldValue.get(i);
                if (newStack != null){
                    int newCount = newMap.getOrDefault(newStack.func_82833_r(), 0);
                    newCount += newStack.field_77994_a;
                    newMap.put(newStack.func_82833_r(), newCount);
                }
                if (oldStack != null){
                    int oldCount = oldMap.getOrDefault(oldStack.func_82833_r(), 0);
                    oldCount += oldStack.field_77994_a;
                    oldMap.put(oldStack.func_82833_r(), oldCount);
                }
            }
            final Set<String> itemName = new HashSet<>(newMap.keySet());
            itemName.addAll(oldMap.keySet());
            itemName.forEach(s -> {
                int newCount = newMap.getOrDefault(s, 0);
                int oldCount = oldMap.getOrDefault(s, 0);
                // oldValue holds the incoming update and newList the previous cache, so a positive
                // value is a rise. For example, 3 cached and 5 now gives +2.
                int diffCount = oldCount - newCount;
                // Zero differences are never stored.
                if (diffCount != 0){
                    diff.add(new CacheRefresher(s, diffCount));
                }
            });
            cachedStacks = oldValue;
            for (CacheRefresher diffValue : diff) {
                final Collection<CacheRefresher> entry = initFlag.get(diffValue.getName());
                if (entry.size() <= 0) {
                    initFlag.put(diffValue.getName(), diffValue);
                } else {
                    // entries with the same sign add the new count
                    boolean merged = false;
                    for (CacheRefresher value : entry){
                        // A key holds at most one positive and one negative entry. A same-sign
                        // entry adds the latest difference to its count.
                        if (diffValue.getCount() > 0 && value.getCount() > 0 || diffValue.getCount() < 0 && value.getCount() < 0){
                            value.addCount(diffValue.getCount());
                            merged = true;
                        }
                    }
                    if (!merged){
                        initFlag.put(diffValue.getName(), diffValue);
                    }
                }
            }
        }
    }

    public static void clearCachedStacks() {
        cachedStacks = null;
    }

    /** Compares the player's inventory with the last one on each tick. */
    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        if (event.phase == TickEvent.Phase.END && mc.field_71439_g != null) {
            merge(mc.field_71439_g.field_71071_by.field_70462_a);
        }
    }

    public Collection<CacheRefresher> getEntries(){
        return initFlag.values();
    }
}
