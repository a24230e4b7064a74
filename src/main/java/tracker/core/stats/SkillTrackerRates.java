/*
 * Builds the tracker's display strings from XP state held in parent classes. It always builds an
 * hourly rate; depending on config flags, it also builds the time and the number of actions left
 * for the next level and for the maximum level. SkillTrackerSession.record increments gainCount
 * just before it calls refreshTexts, so the gain count always includes the current gain.
 * numberFormat, formatDuration and decodeString come from the parent.
 */
package tracker.core.stats;

import CacheHost.CacheHost.ChestBounds.KeyType;

public abstract class SkillTrackerRates extends app.core.tracker.SkillTrackerXpGain {
    protected String rateText;
    protected String actionsLeftText;
    protected String timeLeftText;
    protected String goalActionsText;
    protected int gainCount;
    private long lastLogged = -1L;

    public SkillTrackerRates(KeyType keyType) {
        super(keyType);
    }

    // Refreshes the hourly rate text and, as configured, the remaining-amount and remaining-time texts.
    protected void refreshTexts(double gain) {
        // While paused, elapsed time is frozen at pausedAtMillis instead of now; paused
        // time is always excluded.
        long elapsed = this.paused
                ? this.pausedAtMillis - this.startTime - this.primaryAccumulatedMillis
                : System.currentTimeMillis() - this.startTime - this.primaryAccumulatedMillis;
        // Under a second counts as one, so the rate stays finite.
        elapsed = Math.max(1L, elapsed / 1000L);
        // Scales to an hourly rate, e.g. xpGained 500 over 1800 seconds gives 1000.
        double rate = this.xpGained * 3600.0 / elapsed;
        // The rate is truncated before formatting, so 999.9 shows as 999.
        this.rateText = numberFormat.format((int)rate);
        // For example, neededXp 5000 and currentXp 1200 give 3800.
        double xpToNextLevel = this.neededXp - this.currentXp;
        double xpToMaxLevel;
        // At the maximum level there is nothing left to reach, so the goal amount is 0.
        if (this.level == this.maxLevel) {
            xpToMaxLevel = 0.0;
        } else {
            // This is the table span from the next level to the maximum, plus what is left of the
            // current level. If the table held 9000 at maxLevel and 6000 at level + 1, with 3800
            // to go, the result would be 6800.
            xpToMaxLevel = mod.stats.skill.levelXp[this.maxLevel] - mod.stats.skill.levelXp[this.level + 1];
            xpToMaxLevel += xpToNextLevel;
        }
        if (mod.config.tracker.display.showTimeLeft) {
            // This sets the time text from decodeString, and the branch below keeps it because
            // that branch writes only when neededXp is nonzero.
            if (this.neededXp == 0.0) {
                this.timeLeftText = decodeString(-28681, -3705);
            }
            // Time estimates wait for more than 50 gains, or more than 5 while fishing.
            if (this.gainCount > 50 || this.keyType == KeyType.FISHING && this.gainCount > 5) {
                // Seconds left at the hourly rate, e.g. xpToNextLevel 2000 at rate 1000 gives 7200.
                int secondsLeft = (int)(xpToNextLevel * 3600.0 / rate);
                if (this.neededXp != 0.0) {
                    this.timeLeftText = formatDuration(secondsLeft);
                }
                if (mod.config.tracker.display.showGoal) {
                    // The goal time is refreshed only inside the gain-count gate, so before then
                    // it keeps its earlier value.
                    this.goalTimeText = formatDuration((int)(xpToMaxLevel * 3600.0 / rate));
                }
            }
        }
        if (!mod.config.tracker.display.showActionsLeft) {
            return;
        }
        // If gain is 0 and xpToNextLevel is positive, the double division gives infinity, and the
        // int cast turns that into Integer.MAX_VALUE.
        this.actionsLeftText = this.neededXp != 0.0 ? numberFormat.format((int)(xpToNextLevel / gain)) : decodeString(-28677, -25379);
        // Goal action counts appear only when action counts are also shown.
        if (!mod.config.tracker.display.showGoal) {
            return;
        }
        this.goalActionsText = xpToMaxLevel != 0.0 ? numberFormat.format((int)(xpToMaxLevel / gain)) : decodeString(-28677, -25379);
    }

}
