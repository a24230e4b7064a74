/*
 * Seven constants, declared in a fixed order from FARMING to ALCHEMY.
 */
package CacheHost.CacheHost.ChestBounds;

/** The skills, one tracker each. */
public enum KeyType {
    FARMING, MINING, COMBAT, FORAGING, FISHING, ENCHANTING, ALCHEMY
}
