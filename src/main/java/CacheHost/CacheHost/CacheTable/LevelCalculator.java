/*
 * Turns a raw amount into a Measure holding a step index, the remainder inside that step and that
 * step's size. LargeThresholdKind uses one fixed table and SmallThresholdKind another. Small
 * values and values past a cap skip the tables; values in between walk the table, subtracting each
 * step they fully cover. Both methods are static and only read the shared final arrays.
 */
package CacheHost.CacheHost.CacheTable;

import CacheHost.CacheHost.core.SmallThresholdKind;
import CacheHost.CacheHost.core.Measure;
import CacheHost.cache.CacheHost.LargeThresholdKind;

public class LevelCalculator {
    public static final int[] largeThresholds;

    public static final int[] smallThresholds;

    static {
        largeThresholds = new int[]{};
        smallThresholds = new int[]{};
    }

    // Values below the first step and above the upper limit are handled directly,
    // everything in between is reduced threshold by threshold until it no longer fits
    // (past the last threshold, the rest counts toward the step above the upper limit).
    public static Measure measureForLargeKind(int value, LargeThresholdKind kind) {
        // Example: 7 gives Measure(0, 7, 10, kind).
        if (value < 10) {
            return new Measure(0, value, 10, kind);
        } else if (value > 100_000) {
            // Past the cap, each further 100,000 raises the index by one from 12: 250,000 gives
            // index 1 and rest 50,000, so Measure(13, 50000, 100000, kind). Exactly 100,000 takes
            // the table path.
            int index = value > 100_000 ? (value - 100_000) / 100_000 : 0;
            int rest = value % 100_000;
            return new Measure(12 + index, rest, 100_000, kind);
        }

        int i = 0;
        for (; i < largeThresholds.length; i++) {
            int measure = largeThresholds[i];
            if ((value - measure) < 0) {
                break;
            }
            value -= measure;
        }

        // i is the first step the remainder could not cover; when every step was covered, the size
        // falls back to 100,000.
        return new Measure(i, value, i < largeThresholds.length ? largeThresholds[i] : 100_000, kind);
    }

    // Same stepping as above with the small thresholds.
    public static Measure measureForSmallKind(int value, SmallThresholdKind kind) {
        if (value < 2) {
            return new Measure(0, value, 2, kind);
        } else if (value > 200) {
            // For instance, 350 gives index (350-200)/100 = 1 and rest 50, so Measure(12, 50, 100,
            // kind); 200 itself walks the table.
            int index = value > 200 ? (value - 200) / 100 : 0;
            int rest = value % 100;
            return new Measure(11 + index, rest, 100, kind);
        }

        int i = 0;
        for (; i < smallThresholds.length; i++) {
            int measure = smallThresholds[i];
            if ((value - measure) < 0) {
                break;
            }
            value -= measure;
        }

        return new Measure(i, value, i < smallThresholds.length ? smallThresholds[i] : 100, kind);
    }
}
