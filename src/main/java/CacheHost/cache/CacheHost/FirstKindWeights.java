/*
 * Weights for LargeThresholdKind.FIRST, built once by weightsOf and returned again on every later
 * lookup.
 */
package CacheHost.cache.CacheHost;

import CacheHost.CacheHost.data.IntPair;

import CacheHost.CacheHost.core.LevelWeights;

final class FirstKindWeights extends LevelWeights {

    /**
     * Starts with exactly one entry, the pair (1, 3), so a new instance already has size 1.
     */
    FirstKindWeights() {
        this.add(new IntPair(1, 3));
    }
}
