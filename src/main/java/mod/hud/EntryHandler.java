package mod.hud;

import CacheHost.CacheHost.ChestBounds.Entry;

class EntryHandler {
    final Entry entry;

    EntryHandler(Entry entry) {
        this.entry = entry;
    }
}
