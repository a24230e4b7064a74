/*
 * Keeps one shared static flag, seaCreaturesMilestone, which starts as true.
 */
package CacheHost.FishingCounterHud.CacheHost;

/** Settings of the pet milestones panel (saved as "petmilestones"). */
public class PetMilestoneSettings {
    public static boolean seaCreaturesMilestone = true;
}
