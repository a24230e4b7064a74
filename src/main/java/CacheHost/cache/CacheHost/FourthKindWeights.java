/*
 * Weights for FOURTH; weightsOf reaches this branch only for FOURTH, so the stored kind is FOURTH
 * there.
 */
package CacheHost.cache.CacheHost;

import CacheHost.CacheHost.core.LevelWeights;

/**
 * A list of IntPair that also keeps the LargeThresholdKind passed at construction; the list itself
 * starts empty.
 */
class FourthKindWeights extends LevelWeights {

    final LargeThresholdKind kind;

    FourthKindWeights(LargeThresholdKind kind) {
        this.kind = kind;
    }
}
