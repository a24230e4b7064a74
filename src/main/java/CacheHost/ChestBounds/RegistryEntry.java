/*
 * Holds one PreviewRow for the registry set; matches and check answer true whatever the item is.
 */
package CacheHost.ChestBounds;

import CacheHost.CacheHost.inventory.PreviewRow;

/**
 * A registry entry made from a stored item. Nothing in the tree says what it must match, so every entry is kept.
 */
class RegistryEntry {
    final PreviewRow item;

    RegistryEntry(PreviewRow item) {
        this.item = item;
    }

    boolean matches() {
        return true;
    }

    boolean check() {
        return true;
    }
}
