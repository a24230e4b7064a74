package mod.hud;

import mod.core.entry.Entry;

class EntryHandler {
    final Entry entry;

    EntryHandler(Entry entry) {
        this.entry = entry;
    }
}
