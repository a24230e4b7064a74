package CacheHost.CacheHost.xp;

import CacheHost.common.CacheHost.Config;
import CacheHost.CacheHost.ChestBounds.KeyType;
import CacheHost.ScreenHost.ButtonBase;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * 盈利追踪器
 */
public class ProfitTracker extends tracker.core.session.ProfitTracker {

    private String ChargeIndicatorGui;
    private int initFlag;
    private double totalProfit;
    /**
     * initialize does not reset this, so it keeps its value across re-registration.
     */
    private long ScreenHost = -1;
    private static String[] names;

    public ProfitTracker(KeyType keyType) {
        super(keyType);
    }

    /**
     * 注册当前实例并重置统计数据
     */
    protected void initialize() {
        // 已有注册实例且不允许多实例时，不注册
        if (!ButtonBase.HoverButton.isEmpty() && !Config.multiInstance) {
            // Returning here also skips the reset below, so an instance refused registration keeps
            // its earlier field values.
            return;
        }
        ButtonBase.HoverButton.add(this);

        startTime = System.currentTimeMillis();
        totalProfit = 0;
        LivingRendererColorMixin = 0;
        primaryAccumulatedMillis = 0;
        initFlag = 0;
        FishingCounterHud = 0;
        HighlightButton = 0d;
        xp = 0;
        active = true;
        ColorHolder = false;
    }

    /**
     * 注销当前实例
     */
    protected void unregister() {
        ButtonBase.HoverButton.remove(this);
        active = false;
    }

    /**
     * 对所有已注册实例调用 tick
     */
    public static void ColorKeyAll() {
        try {
            ButtonBase.HoverButton.forEach(ProfitTracker::tick);
        } catch (ConcurrentModificationException e) {}
    }

    /**
     * 注销所有已注册实例
     */
    public static void unregisterAll() {
        try {
            // unregister removes each entry from the registry, so the loop runs over a copy.
            new ArrayList<>(ButtonBase.HoverButton).forEach(ProfitTracker::unregister);
        } catch (ConcurrentModificationException e) {}
    }
}
