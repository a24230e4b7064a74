package CacheHost.CacheHost.CacheTable;

import CacheHost.CacheHost.core.ClickListener;
import CacheHost.CacheHost.core.Measure;
import CacheHost.cache.CacheHost.RarityChances;

public class RangeSearch {
    public static final int[] RarityThresholds;

    public static final int[] FishingCounterHud;

    static {
        RarityThresholds = new int[]{};
        FishingCounterHud = new int[]{};
    }

    // Values below the first step and above the upper limit are handled directly,
    // everything in between is reduced threshold by threshold until it no longer fits
    // (past the last threshold, the rest counts toward the step above the upper limit).
    public static Measure measureForRarity(int value, RarityChances rarity) {
        if (value < 10) {
            return new Measure(0, value, 10, rarity);
        } else if (value > 100_000) {
            int index = value > 100_000 ? (value - 100_000) / 100_000 : 0;
            int rest = value % 100_000;
            return new Measure(12 + index, rest, 100_000, rarity);
        }

        int i = 0;
        for (; i < RarityThresholds.length; i++) {
            int measure = RarityThresholds[i];
            if ((value - measure) < 0) {
                break;
            }
            value -= measure;
        }

        return new Measure(i, value, i < RarityThresholds.length ? RarityThresholds[i] : 100_000, rarity);
    }

    // Same stepping as above with the listener thresholds.
    public static Measure measureForListener(int value, ClickListener listener) {
        if (value < 2) {
            return new Measure(0, value, 2, listener);
        } else if (value > 200) {
            int index = value > 200 ? (value - 200) / 100 : 0;
            int rest = value % 100;
            return new Measure(11 + index, rest, 100, listener);
        }

        int i = 0;
        for (; i < FishingCounterHud.length; i++) {
            int measure = FishingCounterHud[i];
            if ((value - measure) < 0) {
                break;
            }
            value -= measure;
        }

        return new Measure(i, value, i < FishingCounterHud.length ? FishingCounterHud[i] : 100, listener);
    }
}
