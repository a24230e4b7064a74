/*
 * Every construction makes seven new trackers, so each call to SkillTrackerRegistry.create()
 * replaces them all with fresh ones. A KeyType outside these seven has no entry, and get returns
 * null for it.
 */
package CacheHost.ScreenHost;

import java.util.HashMap;

import CacheHost.CacheHost.ChestBounds.KeyType;
import CacheHost.CacheHost.xp.SkillTracker;

/**
 * Fixed lookup of seven keys, each mapped to a SkillTracker built for that same key.
 */
final class SkillTrackerMap extends HashMap<KeyType, SkillTracker> {
    SkillTrackerMap() {
        this.put(
                KeyType.FARMING,
                new SkillTracker(KeyType.FARMING));
        this.put(
                KeyType.MINING,
                new SkillTracker(KeyType.MINING));
        this.put(
                KeyType.COMBAT,
                new SkillTracker(KeyType.COMBAT));
        this.put(
                KeyType.FORAGING,
                new SkillTracker(KeyType.FORAGING));
        this.put(
                KeyType.FISHING,
                new SkillTracker(KeyType.FISHING));
        this.put(
                KeyType.ENCHANTING,
                new SkillTracker(KeyType.ENCHANTING));
        this.put(
                KeyType.ALCHEMY,
                new SkillTracker(KeyType.ALCHEMY));
    }
}
