package CacheHost.cache.CacheHost;

import CacheHost.CacheHost.data.IntPair;

import CacheHost.CacheHost.core.ItemSlotList;

/**
 * A list of IntPair that also keeps the RarityChances passed at construction; the list itself
 * starts empty.
 */
class StackSlotButton extends ItemSlotList {

    final RarityChances rarityChances;

    StackSlotButton(RarityChances rarityChances) {
        this.rarityChances = rarityChances;
    }
}
