/*
 * Declares an empty public class with no fields or methods.
 */
package CacheHost.CacheHost.ChestBounds;

public class GhostLoot {
}
