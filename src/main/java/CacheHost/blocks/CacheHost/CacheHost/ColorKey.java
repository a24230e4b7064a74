package CacheHost.blocks.CacheHost.CacheHost;

/**
 * The wool colours of the water board.
 */
enum ColorKey {
    PURPLE, ORANGE, BLUE, LIME, RED
}
