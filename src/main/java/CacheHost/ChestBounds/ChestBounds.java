package CacheHost.ChestBounds;

import CacheHost.CacheHost.inventory.StackSlotButton;

/**
 * A registry entry made from a stored item. Nothing in the tree says what it must match, so every entry is kept.
 */
class ChestBounds {
    final StackSlotButton item;

    ChestBounds(StackSlotButton item) {
        this.item = item;
    }

    boolean matches() {
        return true;
    }

    boolean check() {
        return true;
    }
}
