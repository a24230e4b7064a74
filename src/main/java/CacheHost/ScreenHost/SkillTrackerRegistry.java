/*
 * Two static tables that stay null until create() runs: trackers by skill, and the trackers whose
 * reports SkillGainListener draws, in order.
 */
package CacheHost.ScreenHost;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import CacheHost.CacheHost.ChestBounds.KeyType;
import CacheHost.CacheHost.xp.SkillTracker;

public class SkillTrackerRegistry {

    public static Map<KeyType, SkillTracker> bySkill;
    public static List<SkillTracker> running;

    // Called from the mod's init.
    public static void create() {
        // All seven trackers exist once this runs; the list starts empty.
        bySkill = new SkillTrackerMap();
        running = new ArrayList<>();
    }

}
