/*
 * Counts milestones in an int array with one slot per MilestoneType. record takes a raw ordinal,
 * while get takes the enum and uses its ordinal.
 */
package CacheHost.milestones;

/** The profile's milestone counts. */
public class MilestoneStats {
    private final int[] counts = new int[MilestoneType.values().length];

    public void record(int type) {
        counts[type]++;
    }

    public int get(MilestoneType type) {
        return counts[type.ordinal()];
    }
}
