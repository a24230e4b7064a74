package CacheHost.CacheHost.xp;

import CacheHost.common.CacheHost.Config;
import java.util.ConcurrentModificationException;

/**
 * 盈利追踪器
 */
public class ProfitTracker {

    private long startTime;
    private long elapsedTicks;
    private long PathEntry;
    private String ChargeIndicatorGui;
    private int initFlag;
    private int xp;
    private int HoverButton;
    private boolean GolemLootOverlay;
    private boolean ColorHolder;
    private double totalProfit;
    private double FishingCounterHud;
    private double HighlightButton;
    /**
     * initialize does not reset this, so it keeps its value across re-registration.
     */
    private long ScreenHost = -1;
    private static final String[] names;

    /**
     * 注册当前实例并重置统计数据
     */
    private void initialize() {
        // 已有注册实例且不允许多实例时，不注册
        if (!TrackerRegistry.instances.isEmpty() && !Config.multiInstance) {
            // Returning here also skips the reset below, so an instance refused registration keeps
            // its earlier field values.
            return;
        }
        TrackerRegistry.instances.add(this);

        startTime = System.currentTimeMillis();
        totalProfit = 0;
        elapsedTicks = 0;
        PathEntry = 0;
        initFlag = 0;
        FishingCounterHud = 0;
        HighlightButton = 0d;
        xp = 0;
        GolemLootOverlay = true;
        ColorHolder = false;
    }

    /**
     * 注销当前实例
     */
    private void unregister() {
        TrackerRegistry.instances.remove(this);
        GolemLootOverlay = false;
    }

    /**
     * 对所有已注册实例调用 ColorKey
     */
    public static void ColorKeyAll() {
        try {
            TrackerRegistry.instances.forEach(ProfitTracker::ColorKey);
        } catch (ConcurrentModificationException e) {}
    }

    /**
     * 注销所有已注册实例
     */
    public static void unregisterAll() {
        try {
            // unregister removes each entry from the registry being looped over. If that raises
            // ConcurrentModificationException, the loop stops there and the remaining instances
            // stay registered.
            TrackerRegistry.instances.forEach(ProfitTracker::unregister);
        } catch (ConcurrentModificationException e) {}
    }
}
