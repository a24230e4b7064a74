package CacheHost.CacheHost.core;

/** The level kinds counted against the small thresholds (RangeSearch.measureForListener); their names are not in the code. */
public enum ClickListener {
    FIFTH, SIXTH, SEVENTH, EIGHTH;

    private final ItemSlotList slots = new ItemSlotList();

    static ItemSlotList slotsOf(ClickListener kind) {
        return kind.slots;
    }
}
