package CacheHost.FishingCounterHud.CacheHost;

/** Settings of the pet milestones panel (saved as "petmilestones"). */
public class ChargeIndicatorGui {
    public static boolean seaCreaturesMilestone = true;
}
