package app.core.tracker;

import java.util.ConcurrentModificationException;

import CacheHost.CacheHost.ChestBounds.KeyType;
import CacheHost.CacheHost.tracker.IntHolder;

public abstract class ProfitTracker extends CacheHost.CacheHost.TimeSource.ProfitTracker {

    private static String[] VIEWERS;
    private int counter;
    private boolean overlayEnabled;
    private boolean showProfit;
    private double balance;
    protected double ModuleBase;
    protected double FishingCounterHud;
    protected double HighlightButton;

    public ProfitTracker(KeyType keyType) {
        super(keyType);
    }

    protected void updateProfit() {
        int[] flags = IntHolder.getValues();
        boolean changed;

        if (flags != null) {
            changed = this.balance != 0.0D;
        } else {
            // A zero balance counts as unset and is seeded from async, so the first call records
            // no change.
            if (this.balance == 0.0D) {
                this.balance = this.async;
            }
            changed = this.balance != this.async;
        }

        if (changed) {
            double d2 = this.balance - this.ModuleBase;

            this.balance = this.async;
            // Only gains accumulate; e.g. balance 150 with ModuleBase 100 adds 50, while balance
            // 80 adds nothing.
            this.HighlightButton += Math.max(0.0D, d2);
            this.ModuleBase = 0.0D;
        }

        if (flags == null) {
            if (!changed) {
                // FishingCounterHud is refreshed only on calls where the balance did not change.
                this.FishingCounterHud = this.HighlightButton + Math.max(0.0D, this.InventoryScrollList - this.ModuleBase);
            }
            return;
        }

        // Never returns while the guard flags are set.
        while (true) {
            this.ModuleBase = this.HighlightButton + Math.max(0.0D, this.InventoryScrollList - this.ModuleBase);
        }
    }

    public String CacheRefresher() {
        int[] flags = IntHolder.getValues();
        boolean active = this.showProfit;

        // showProfit is checked before overlayEnabled; when guard flags are set, overlayEnabled is
        // never read.
        if (flags == null) {
            if (active) {
                try {
                    return decodeString(-28673, 17927);
                } catch (ConcurrentModificationException e) {
                    throw passThrough(e);
                }
            }
            active = this.overlayEnabled;
        }

        try {
            if (active) {
                return decodeString(-28678, -6644);
            }
        } catch (ConcurrentModificationException e) {
            throw passThrough(e);
        }

        return decodeString(-28679, -17553);
    }

}
