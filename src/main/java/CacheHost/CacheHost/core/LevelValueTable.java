/*
 * Hands out one shared 42-entry array, so a caller's writes reach every other caller.
 */
package CacheHost.CacheHost.core;

/** A value per level, 0 to 41. The code holds no values for it, so each reads as 0. */
class LevelValueTable {

    private static final int[] values = new int[42];

    static int[] byLevel() {
        return values;
    }
}
