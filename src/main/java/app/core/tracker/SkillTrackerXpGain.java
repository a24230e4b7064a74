/*
 * Tracks total experience gained across level-ups for a skill tracker built on a KeyType.
 * updateXpGained compares the inherited neededXp with the value seen on the previous call. A
 * change means a level has finished, so that level's XP is banked in earlierLevelsXp and
 * baselineXp resets. Otherwise xpGained is recomputed as banked XP plus progress above baselineXp.
 * modeText picks one of three label strings from the showProfit and overlayEnabled flags. Both
 * methods read IntHolder.getValues() first and take a separate path when it is not null.
 */
package app.core.tracker;

import java.util.ConcurrentModificationException;

import CacheHost.CacheHost.ChestBounds.KeyType;
import CacheHost.CacheHost.tracker.IntHolder;

public abstract class SkillTrackerXpGain extends CacheHost.CacheHost.TimeSource.SkillTrackerTimers {

    private static String[] VIEWERS;
    private int counter;
    private boolean overlayEnabled;
    private boolean showProfit;
    /**
     * The neededXp seen on the last call, used to detect a level change.
     */
    private double lastNeededXp;
    /**
     * Progress below this value on the current level is not counted; it is reset to zero whenever
     * a level finishes.
     */
    protected double baselineXp;
    protected double xpGained;
    /**
     * XP banked from finished levels; it only ever grows.
     */
    protected double earlierLevelsXp;

    public SkillTrackerXpGain(KeyType keyType) {
        super(keyType);
    }

    protected void updateXpGained() {
        int[] flags = IntHolder.getValues();
        boolean changed;

        if (flags != null) {
            changed = this.lastNeededXp != 0.0D;
        } else {
            // A zero lastNeededXp counts as unset and is seeded from neededXp, so the first call records
            // no change.
            if (this.lastNeededXp == 0.0D) {
                this.lastNeededXp = this.neededXp;
            }
            changed = this.lastNeededXp != this.neededXp;
        }

        if (changed) {
            // This is computed before lastNeededXp is overwritten, because it needs the previous
            // level's target.
            double finishedLevelXp = this.lastNeededXp - this.baselineXp;

            this.lastNeededXp = this.neededXp;
            // Only gains accumulate; e.g. lastNeededXp 150 with baselineXp 100 adds 50, while lastNeededXp
            // 80 adds nothing.
            this.earlierLevelsXp += Math.max(0.0D, finishedLevelXp);
            // Zeroed so that progress on the new level counts from nothing.
            this.baselineXp = 0.0D;
        }

        if (flags == null) {
            if (!changed) {
                // xpGained is refreshed only on calls where neededXp did not change.
                this.xpGained = this.earlierLevelsXp + Math.max(0.0D, this.currentXp - this.baselineXp);
            }
            return;
        }

        // Never returns while the guard flags are set.
        while (true) {
            this.baselineXp = this.earlierLevelsXp + Math.max(0.0D, this.currentXp - this.baselineXp);
        }
    }

    public String modeText() {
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

        // This is reached when neither showProfit nor overlayEnabled is set.
        return decodeString(-28679, -17553);
    }

}
