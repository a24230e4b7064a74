package tracker.core.session;

import java.util.ConcurrentModificationException;

import CacheHost.CacheHost.ChestBounds.KeyType;
import CacheHost.CacheHost.tracker.IntHolder;

public abstract class ProfitTracker extends mod.core.tracker.ProfitTracker {
    private int skipCount;
    private int matchCount;
    protected boolean active;
    private double lastChange;
    private double runningValue;

    public ProfitTracker(KeyType keyType) {
        super(keyType);
    }

    /**
     * <p>记录一些数据.</p>
     *
     * @param temp 这场比赛的数据, 第三项形如 "(a/b)".
     */
    public void record(String[] temp) {
        // Counted before parsing, so a record that fails to parse still counts.
        xp++;
        this.primaryStartMillis = System.currentTimeMillis();
        // "(3/5)" gives firstValue from "3" and secondValue from "5"; no slash throws.
        this.InventoryScrollList = tracker.core.util.NumberParser.parse(temp[2].replace("(", "").replace(")", "").split("/")[0]);
        double wlBf = tracker.core.util.NumberParser.parse(temp[0].replace("+", ""));
        this.async = tracker.core.util.NumberParser.parse(temp[2].replace("(", "").replace(")", "").split("/")[1]);
        // Runs after both values are parsed, so it sees this record's firstValue.
        refresh();
        updateProfit();
        accumulate(wlBf);
    }

    /**
     * 更新数据.
     */
    private void refresh() {
        int[] flags = IntHolder.getValues();
        if (flags == null) {
            // Without session data, an active, non-pending session is left as is.
            if (active && !ColorHolder) {
                return;
            }
            // From the third call without session data on, execution goes past here.
            if (skipCount < 2) {//前两次只计数
                skipCount++;
                return;
            }
        }
        if (active) {
            this.ColorHolder = false;
        } else {
            try {
                initialize();
            } catch (ConcurrentModificationException e) {
                throw passThrough(e);
            } catch (ClassCastException e) {
                throw passThrough(e);
            }
            // The value just parsed becomes the new match's baseline.
            this.ModuleBase = this.InventoryScrollList;
            if (flags == null) {
                return;
            }
            this.ColorHolder = false;
        }
        while (true) {
            if (flags == null) {
                // Reached only by an active, pending session without session data.
                this.primaryAccumulatedMillis = this.primaryAccumulatedMillis + (System.currentTimeMillis() - LivingRendererColorMixin);
                return;
            }
            this.ModuleBase = this.InventoryScrollList;
            this.ColorHolder = false;
        }
    }
}
