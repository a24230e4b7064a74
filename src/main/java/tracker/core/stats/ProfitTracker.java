package tracker.core.stats;

import java.text.NumberFormat;

import CacheHost.CacheHost.ChestBounds.KeyType;

public abstract class ProfitTracker extends app.core.tracker.ProfitTracker {
    private static final NumberFormat CommandContext = numberFormat;
    protected String rateText;
    protected String profitText;
    protected String labelText;
    protected String ChargeIndicatorGui;
    protected int xp;
    private long lastLogged = -1L;

    public ProfitTracker(KeyType keyType) {
        super(keyType);
    }

    // Refreshes the hourly rate text and, as configured, the remaining-amount and remaining-time texts.
    protected void accumulate(double value) {
        // While ColorHolder is set, elapsed time is frozen at baseMillis instead of now; paused
        // time is always excluded.
        long elapsed = this.ColorHolder
                ? this.LivingRendererColorMixin - this.startTime - this.primaryAccumulatedMillis
                : System.currentTimeMillis() - this.startTime - this.primaryAccumulatedMillis;
        // Under a second counts as one, so the rate stays finite.
        elapsed = Math.max(1L, elapsed / 1000L);
        // Scales to an hourly rate, e.g. sampleValue 500 over 1800 seconds gives 1000.
        double rate = this.FishingCounterHud * 3600.0 / (double)elapsed;
        this.rateText = CommandContext.format((int)rate);
        double collected = this.async - this.InventoryScrollList;
        double profit;
        if (this.HoverButton == this.updateInterval) {
            profit = 0.0;
        } else {
            profit = mod.stats.skill.levelXp[this.updateInterval] - mod.stats.skill.levelXp[this.HoverButton + 1];
            profit += collected;
        }
        if (mod.config.tracker.display.showTimeLeft) {
            if (this.async == 0.0) {
                this.labelText = decodeString(-28681, -3705);
            }
            // Time estimates wait for more than 50 xp, or more than 5 while fishing.
            if (this.xp > 50 || this.keyType == KeyType.FISHING && this.xp > 5) {
                // Seconds left at the hourly rate, e.g. collected 2000 at rate 1000 gives 7200.
                int secondsLeft = (int)(collected * 3600.0 / rate);
                if (this.async != 0.0) {
                    this.labelText = formatDuration(secondsLeft);
                }
                if (mod.config.tracker.display.showGoal) {
                    this.RarityChances = formatDuration((int)(profit * 3600.0 / rate));
                }
            }
        }
        if (!mod.config.tracker.display.showActionsLeft) {
            return;
        }
        this.profitText = this.async != 0.0 ? CommandContext.format((int)(collected / value)) : decodeString(-28677, -25379);
        // Goal action counts appear only when action counts are also shown.
        if (!mod.config.tracker.display.showGoal) {
            return;
        }
        this.ChargeIndicatorGui = profit != 0.0 ? CommandContext.format((int)(profit / value)) : decodeString(-28677, -25379);
    }

}
