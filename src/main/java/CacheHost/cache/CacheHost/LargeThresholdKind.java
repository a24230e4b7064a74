/*
 * Four level kinds, each given its own weights list on first request and keeping it in the
 * constant afterwards.
 */
package CacheHost.cache.CacheHost;

import CacheHost.CacheHost.core.LevelWeights;

/** The level kinds counted against the large thresholds (LevelCalculator.measureForLargeKind); their names are not in the code. */
public enum LargeThresholdKind {
    FIRST, SECOND, THIRD, FOURTH;

    private LevelWeights weights;

    public static LevelWeights weightsOf(LargeThresholdKind kind) {
        // The first call builds the list and later calls return that same instance, so changes to
        // it persist; a null kind throws NullPointerException.
        if (kind.weights == null) {
            kind.weights = kind == FIRST ? new FirstKindWeights() : kind == SECOND ? new SecondKindWeights()
                    : kind == THIRD ? new ThirdKindWeights() : new FourthKindWeights(kind);
        }
        return kind.weights;
    }
}
