package CacheHost.HoverButton.HoverButton.ChestBounds;

import CacheHost.CacheHost.ChestBounds.Rarity;

import java.util.HashMap;

/**
 * Maps each rarity to its array of five values.
 */
final class RarityValues extends HashMap<Rarity, double[]> {
    /**
     * Adds the values for every rarity.
     */
    RarityValues() {
        // Every array holds exactly five entries that never decrease along their length, and no
        // rarity has a lower entry than the rarity before it.
        this.put(Rarity.COMMON, new double[]{1, 2, 3, 4, 5});
        this.put(Rarity.UNCOMMON, new double[]{1, 2, 3, 4, 6});
        this.put(Rarity.RARE, new double[]{1, 2, 3, 5, 7});
        this.put(Rarity.EPIC, new double[]{2, 3, 4, 6, 9});
        this.put(Rarity.LEGENDARY, new double[]{2, 3, 4, 7, 10});
        this.put(Rarity.MYTHIC, new double[]{3, 4, 5, 8, 12});
    }
}
