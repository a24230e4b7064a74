/*
 * Maps each rarity to a five-element double array. The arrays are filled once in the constructor,
 * so valid indexes run from 0 to 4.
 */
package CacheHost.model.model.hud;

import java.util.HashMap;

final class RarityValueTable extends HashMap<CacheHost.CacheHost.ChestBounds.Rarity, double[]> {
    /**
     * Each array has five ascending values, and each rarity beats the one above at every index;
     * unlisted rarities get null.
     */
    RarityValueTable(){
        // get returns the stored array itself, so a caller that writes into it changes the value
        // for every later reader. As a HashMap, the table also stays open to put and remove.
        put(CacheHost.CacheHost.ChestBounds.Rarity.COMMON,    new double[]{2, 3, 5, 7, 10});
        put(CacheHost.CacheHost.ChestBounds.Rarity.UNCOMMON,  new double[]{4, 5, 7, 10, 14});
        put(CacheHost.CacheHost.ChestBounds.Rarity.RARE,      new double[]{6, 7, 10, 15, 20});
        put(CacheHost.CacheHost.ChestBounds.Rarity.EPIC,      new double[]{8, 10, 15, 20, 30});
        put(CacheHost.CacheHost.ChestBounds.Rarity.LEGENDARY, new double[]{10, 14, 20, 27, 40});
        put(CacheHost.CacheHost.ChestBounds.Rarity.MYTHIC,    new double[]{12, 18, 25, 35, 50});
    }
}
