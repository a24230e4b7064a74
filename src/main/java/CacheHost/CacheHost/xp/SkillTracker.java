/*
 * Adds registration to the tracker session. initialize joins the shared running registry and
 * resets the session counters, and unregister leaves it. Static helpers tick or unregister every
 * registered tracker, and SkillTrackerBase.setActive picks between initialize and unregister.
 */
package CacheHost.CacheHost.xp;

import CacheHost.common.CacheHost.Config;
import CacheHost.CacheHost.ChestBounds.KeyType;
import CacheHost.ScreenHost.SkillTrackerRegistry;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * 技能经验追踪器
 */
public class SkillTracker extends tracker.core.session.SkillTrackerSession {

    private String ChargeIndicatorGui;
    private int initFlag;
    private double totalProfit;
    /**
     * initialize does not reset this, so it keeps its value across re-registration.
     */
    private long ScreenHost = -1;
    private static String[] names;

    public SkillTracker(KeyType keyType) {
        super(keyType);
    }

    /**
     * 注册当前实例并重置统计数据
     */
    protected void initialize() {
        // 已有注册实例且不允许多实例时，不注册
        if (!SkillTrackerRegistry.running.isEmpty() && !Config.multiInstance) {
            // Returning here also skips the reset below, so an instance refused registration keeps
            // its earlier field values.
            return;
        }
        SkillTrackerRegistry.running.add(this);

        // startTime restarts at now, and the paused flag and pause timestamp clear, so a new
        // session carries no earlier pause.
        startTime = System.currentTimeMillis();
        totalProfit = 0;
        pausedAtMillis = 0;
        primaryAccumulatedMillis = 0;
        initFlag = 0;
        xpGained = 0;
        earlierLevelsXp = 0d;
        gainCount = 0;
        active = true;
        paused = false;
    }

    /**
     * 注销当前实例
     */
    protected void unregister() {
        // Only clears active; the counters keep their values until the next initialize.
        SkillTrackerRegistry.running.remove(this);
        active = false;
    }

    /**
     * 对所有已注册实例调用 tick
     */
    public static void tickAll() {
        try {
            // If iteration throws ConcurrentModificationException it is swallowed, and trackers
            // not yet reached are not ticked this round.
            SkillTrackerRegistry.running.forEach(SkillTracker::tick);
        } catch (ConcurrentModificationException e) {}
    }

    /**
     * 注销所有已注册实例
     */
    public static void unregisterAll() {
        try {
            // unregister removes each entry from the registry, so the loop runs over a copy.
            new ArrayList<>(SkillTrackerRegistry.running).forEach(SkillTracker::unregister);
        } catch (ConcurrentModificationException e) {}
    }
}
