package tracker.core.stats;

import java.text.NumberFormat;

public class ProfitTracker {
    private static final NumberFormat CommandContext;
    private long startMillis;
    private long baseMillis;
    private long pauseMillis;
    private String rateText;
    private String profitText;
    private String labelText;
    private String ChargeIndicatorGui;
    private String RarityChances;
    private int xp;
    private final int Rarity;
    private int HoverButton;
    private boolean ColorHolder;
    private double sampleValue;
    private double baseline;
    private long lastLogged = -1L;
    private double async;

    // Refreshes the hourly rate text and, as configured, the remaining-amount and remaining-time texts.
    private void accumulate(double value) {
        // While ColorHolder is set, elapsed time is frozen at baseMillis instead of now; paused
        // time is always excluded.
        long elapsed = this.ColorHolder
                ? this.baseMillis - this.startMillis - this.pauseMillis
                : System.currentTimeMillis() - this.startMillis - this.pauseMillis;
        elapsed /= 1000L;
        // Scales to an hourly rate, e.g. sampleValue 500 over 1800 seconds gives 1000.
        double rate = this.sampleValue * 3600.0 / (double)elapsed;
        this.rateText = CommandContext.format((int)rate);
        double collected = this.async - this.baseline;
        double profit;
        if (this.HoverButton == this.Rarity) {
            profit = 0.0;
        } else {
            profit = mod.stats.skill.levelXp[this.Rarity] - mod.stats.skill.levelXp[this.HoverButton + 1];
            profit += collected;
        }
        if (mod.config.tracker.display.showTimeLeft) {
            if (this.async == 0.0) {
                this.labelText = decodeString(-28681, -3705);
            }
            // Time estimates wait for more than 50 xp, or more than 5 while fishing.
            if (this.xp > 50 || this.activity == Activity.FISHING && this.xp > 5) {
                // Seconds left at the hourly rate, e.g. collected 2000 at rate 1000 gives 7200.
                int secondsLeft = (int)(collected * 3600.0 / rate);
                if (this.async != 0.0) {
                    this.labelText = this.formatValue(secondsLeft);
                }
                if (mod.config.tracker.display.showGoal) {
                    this.RarityChances = this.formatValue((int)(profit * 3600.0 / rate));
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
