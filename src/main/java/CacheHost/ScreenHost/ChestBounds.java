package CacheHost.ScreenHost;

import java.util.HashMap;

import CacheHost.CacheHost.ChestBounds.KeyType;
import CacheHost.CacheHost.xp.ProfitTracker;

/**
 * Fixed lookup of seven keys, each mapped to a ProfitTracker built for that same key.
 */
final class ChestBounds extends HashMap<KeyType, ProfitTracker> {
    ChestBounds() {
        this.put(
                KeyType.FARMING,
                new ProfitTracker(KeyType.FARMING));
        this.put(
                KeyType.MINING,
                new ProfitTracker(KeyType.MINING));
        this.put(
                KeyType.COMBAT,
                new ProfitTracker(KeyType.COMBAT));
        this.put(
                KeyType.FORAGING,
                new ProfitTracker(KeyType.FORAGING));
        this.put(
                KeyType.FISHING,
                new ProfitTracker(KeyType.FISHING));
        this.put(
                KeyType.ENCHANTING,
                new ProfitTracker(KeyType.ENCHANTING));
        this.put(
                KeyType.ALCHEMY,
                new ProfitTracker(KeyType.ALCHEMY));
    }
}
