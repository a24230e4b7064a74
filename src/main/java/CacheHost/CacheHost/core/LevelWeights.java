/*
 * Holds integer pairs and weighs them: weightOf sums each pair's product, so the pairs (2,3) and
 * (4,5) give 6 + 20 = 26.
 */
package CacheHost.CacheHost.core;

import java.util.ArrayList;

import CacheHost.CacheHost.data.IntPair;

/** The pairs a level kind is weighed by. */
public class LevelWeights extends ArrayList<IntPair> {

    /** The sum of the pairs' products, 1 for a list without pairs. */
    public static double weightOf(LevelWeights list) {
        double weight = 0;
        for (IntPair pair : list) {
            weight += pair.first * pair.second;
        }
        return list.isEmpty() ? 1 : weight;
    }
}
