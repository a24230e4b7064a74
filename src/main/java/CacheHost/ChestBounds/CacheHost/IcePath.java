/*
 * Pairs a first-axis flag with the step offsets the caller passed; getOffsets returns that same
 * array, not a copy.
 */
package CacheHost.ChestBounds.CacheHost;

/** One layer's ice path: its steps, alternating between the two axes, and which axis comes first. */
class IcePath {
    private final boolean zFirst;
    private final int[] offsets;

    IcePath(boolean zFirst, int... offsets) {
        this.zFirst = zFirst;
        this.offsets = offsets;
    }

    boolean isZFirst() {
        return zFirst;
    }

    int[] getOffsets() {
        return offsets;
    }
}
