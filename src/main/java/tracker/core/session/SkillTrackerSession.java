/*
 * Handles one skill XP gain. record parses the three action-bar words into current, needed and
 * gained XP. refresh then uses the IntHolder values to decide whether the session is started,
 * resumed or left alone. After that, the inherited updateXpGained and refreshTexts recompute the
 * totals and the display strings. The active and paused flags, baselineXp and the timing fields
 * are shared with the parent classes, so this order of calls decides what those steps see.
 */
package tracker.core.session;

import java.util.ConcurrentModificationException;

import CacheHost.CacheHost.ChestBounds.KeyType;
import CacheHost.CacheHost.tracker.IntHolder;

public abstract class SkillTrackerSession extends mod.core.tracker.SkillTrackerReport {
    /**
     * Counts calls to refresh that had no values while the session was inactive or paused. It is
     * never reset in this class.
     */
    private int skipCount;
    private int matchCount;
    protected boolean active;
    private double lastChange;
    private double runningValue;

    public SkillTrackerSession(KeyType keyType) {
        super(keyType);
    }

    /**
     * <p>记录一次技能经验获得.</p>
     *
     * @param segment 动作栏的三个词: "+N", 技能名, "(a/b)".
     */
    public void record(String[] segment) {
        // Counted before parsing, so a record that fails to parse still counts.
        gainCount++;
        // Reset on every record, before the parse that may throw.
        this.primaryStartMillis = System.currentTimeMillis();
        // "(3/5)" gives currentXp from "3" and neededXp from "5"; no slash throws.
        this.currentXp = tracker.core.util.NumberParser.parse(segment[2].replace("(", "").replace(")", "").split("/")[0]);
        // "+12.5" gives a gain of 12.5. segment[1], the skill name, is never read.
        double gain = tracker.core.util.NumberParser.parse(segment[0].replace("+", ""));
        this.neededXp = tracker.core.util.NumberParser.parse(segment[2].replace("(", "").replace(")", "").split("/")[1]);
        // Runs after both values are parsed, so it sees this record's currentXp.
        refresh();
        updateXpGained();
        refreshTexts(gain);
    }

    /**
     * 更新数据.
     */
    private void refresh() {
        int[] flags = IntHolder.getValues();
        // flags is null when IntHolder has no values, and each branch below checks it again.
        if (flags == null) {
            // Without session data, an active, non-pending session is left as is.
            if (active && !paused) {
                return;
            }
            // From the third call without session data on, execution goes past here.
            if (skipCount < 2) {//前两次只计数
                skipCount++;
                return;
            }
        }
        // An active session only has its pause cleared. An inactive one is initialized and rebased
        // first.
        if (active) {
            this.paused = false;
        } else {
            try {
                initialize();
            } catch (ConcurrentModificationException e) {
                // Both exception types are rethrown as whatever passThrough returns, so they leave
                // record before updateXpGained and refreshTexts run.
                throw passThrough(e);
            } catch (ClassCastException e) {
                throw passThrough(e);
            }
            // The value just parsed becomes the new match's baseline.
            this.baselineXp = this.currentXp;
            // Without values, a newly initialized session keeps its baseline but keeps its paused
            // flag unchanged.
            if (flags == null) {
                return;
            }
            this.paused = false;
        }
        while (true) {
            if (flags == null) {
                // Reached only by an active, pending session without session data.
                this.primaryAccumulatedMillis = this.primaryAccumulatedMillis + (System.currentTimeMillis() - pausedAtMillis);
                return;
            }
            this.baselineXp = this.currentXp;
            this.paused = false;
        }
    }
}
