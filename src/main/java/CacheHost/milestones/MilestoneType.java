/*
 * The order of these constants fixes the MilestoneStats slots: ORES_MINED is 0 and
 * SEA_CREATURES_KILLED is 1.
 */
package CacheHost.milestones;

/** The pet milestones the mod counts. */
public enum MilestoneType {
    ORES_MINED, SEA_CREATURES_KILLED
}
