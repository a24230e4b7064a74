/*
 * Holds one static SubCommand array, null until setCached runs, shared by the variant table
 * constructors in this package.
 */
package CacheHost.blocks.CacheHost.CacheHost;

import CacheHost.command.SubCommand;

/**
 * The water board's solution tables, by board variant.
 */
class WaterBoard {
    private static SubCommand[] cached;

    static SubCommand[] getCached() {
        return cached;
    }

    static void setCached(SubCommand[] entries) {
        cached = entries;
    }
}
