/*
 * Each of the four kinds owns its own LevelWeights list, which starts empty; weightsOf returns
 * that same list, so additions made through it persist.
 */
package CacheHost.CacheHost.core;

/** The level kinds counted against the small thresholds (LevelCalculator.measureForSmallKind); their names are not in the code. */
public enum SmallThresholdKind {
    FIFTH, SIXTH, SEVENTH, EIGHTH;

    private final LevelWeights weights = new LevelWeights();

    static LevelWeights weightsOf(SmallThresholdKind kind) {
        return kind.weights;
    }
}
