/*
 * Holds a private static Entry array and hands back the same array reference from getEntries.
 */
package CacheHost.internal.support;

import CacheHost.CacheHost.ChestBounds.Entry;

class SupportUtil {
    private static Entry[] entries;

    static Entry[] getEntries() {
        return entries;
    }
}
