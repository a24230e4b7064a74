package CacheHost.cache.CacheHost;

import CacheHost.CacheHost.data.IntPair;

import CacheHost.CacheHost.core.ItemSlotList;

final class HoverButton extends ItemSlotList {

    /**
     * Starts with exactly one entry, the pair (1, 3), so a new instance already has size 1.
     */
    HoverButton() {
        this.add(new IntPair(1, 3));
    }
}
