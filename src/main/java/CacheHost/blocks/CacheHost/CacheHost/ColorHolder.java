package CacheHost.blocks.CacheHost.CacheHost;

import CacheHost.command.ButtonEntry;

/**
 * The water board's solution tables, by board variant.
 */
class ColorHolder {
    private static ButtonEntry[] cached;

    static ButtonEntry[] ensureInit() {
        return cached;
    }

    static void setCached(ButtonEntry[] entries) {
        cached = entries;
    }
}
