package CacheHost.cache.CacheHost;

import CacheHost.CacheHost.data.IntPair;

import java.util.ArrayList;

final class HoverButton extends ArrayList<IntPair> {

    /**
     * Starts with exactly one entry, the pair (1, 3), so a new instance already has size 1.
     */
    HoverButton() {
        this.add(new IntPair(1, 3));
    }
}
