/*
 * Five colours that key every variant's lever table, PURPLE first.
 */
package CacheHost.blocks.CacheHost.CacheHost;

/**
 * The wool colours of the water board.
 */
enum WoolColor {
    PURPLE, ORANGE, BLUE, LIME, RED
}
