package CacheHost.blocks.CacheHost.CacheHost;

import CacheHost.command.SubCommand;

/**
 * The water board's solution tables, by board variant.
 */
class ColorHolder {
    private static SubCommand[] cached;

    static SubCommand[] ensureInit() {
        return cached;
    }

    static void setCached(SubCommand[] entries) {
        cached = entries;
    }
}
