package CacheHost.cache.CacheHost;

import CacheHost.CacheHost.core.ItemSlotList;

/** The level kinds counted against the large thresholds (RangeSearch.measureForRarity); their names are not in the code. */
public enum RarityChances {
    FIRST, SECOND, THIRD, FOURTH;

    private ItemSlotList slots;

    public static ItemSlotList slotsOf(RarityChances kind) {
        if (kind.slots == null) {
            kind.slots = kind == FIRST ? new HoverButton() : kind == SECOND ? new ButtonBase()
                    : kind == THIRD ? new ReportCommand() : new StackSlotButton(kind);
        }
        return kind.slots;
    }
}
