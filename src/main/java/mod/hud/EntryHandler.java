/*
 * Keeps nothing: the constructor takes an Entry and ignores it.
 */
package mod.hud;

import CacheHost.CacheHost.ChestBounds.Entry;

class EntryHandler {

    EntryHandler(Entry entry) {
    }
}
