/*
 * A HashMap filled once in its constructor with a row of five values per rarity. Callers index a
 * row from 0 to 4, so get(Rarity.EPIC)[3] is 6. The rows are plain arrays, so a caller that writes
 * into one changes it for every later lookup.
 */
package mod.gui.gui.item;

import java.util.HashMap;

import CacheHost.CacheHost.ChestBounds.Rarity;

// Five values per rarity
final class RarityValueMap extends HashMap<Rarity, double[]> {

    /**
     * Rarities not put here map to null; each row rises left to right and never falls for rarer
     * tiers.
     */
    RarityValueMap() {
        put(Rarity.COMMON, new double[]{1, 2, 3, 4, 5});
        put(Rarity.UNCOMMON, new double[]{1, 2, 3, 4, 6});
        put(Rarity.RARE, new double[]{1, 2, 3, 5, 7});
        put(Rarity.EPIC, new double[]{2, 3, 4, 6, 9});
        put(Rarity.LEGENDARY, new double[]{2, 3, 4, 7, 10});
        put(Rarity.MYTHIC, new double[]{3, 4, 5, 8, 12});
    }
}
