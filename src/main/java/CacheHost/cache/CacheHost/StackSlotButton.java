package CacheHost.cache.CacheHost;

import CacheHost.CacheHost.data.IntPair;

import java.util.ArrayList;

/**
 * A list of IntPair that also keeps the RarityChances passed at construction; the list itself
 * starts empty.
 */
class StackSlotButton extends ArrayList<IntPair> {

    final RarityChances rarityChances;

    StackSlotButton(RarityChances rarityChances) {
        this.rarityChances = rarityChances;
    }
}
