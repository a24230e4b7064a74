/*
 * Adds two interval timers to a skill tracker, driven by repeated calls to tick(). While the
 * tracker runs, the primary timer adds its configured interval to primaryAccumulatedMillis and
 * pauses once that interval has passed since primaryStartMillis. While it is paused, the tracker
 * unregisters once the secondary interval has passed since pausedAtMillis. Both intervals are read
 * from the current settings on every call, so a changed setting applies from the next tick.
 */
package CacheHost.CacheHost.TimeSource;

import java.util.ConcurrentModificationException;

import CacheHost.CacheHost.ChestBounds.KeyType;

public abstract class SkillTrackerTimers extends CacheHost.CacheHost.tracker.SkillTrackerBase {
    protected long primaryStartMillis;
    protected long primaryAccumulatedMillis;
    private String statusText;
    /**
     * Stays -1 until markSample is first called.
     */
    private long lastSampleMillis = -1L;
    private int mode;
    private double rate;
    private int counter;
    private double increment = 0.0;
    private long lastSecondaryMillis = -1L;

    public SkillTrackerTimers(KeyType keyType) {
        super(keyType);
    }

    /**
     * Checks whether the configured interval of the active timer has elapsed and,
     * if so, runs that timer's handler.
     */
    public void tick() {
        long now = System.currentTimeMillis();
        try {
            if (paused) {
                int interval = CacheHost.Settings.current.timers.secondaryIntervalSeconds;
                // A zero interval turns the secondary timer off, so its handler never runs.
                if (interval == 0) {
                    return;
                }
                // 1000L keeps the seconds-to-millis product in long so large intervals don't
                // overflow int. Because the comparison is strict, the handler runs only once more
                // than the full interval has passed.
                if (now - pausedAtMillis > CacheHost.Settings.current.timers.secondaryIntervalSeconds * 1000L) {
                    unregister();
                }
            } else {
                int interval = CacheHost.Settings.current.timers.primaryIntervalSeconds;
                // Zero turns the primary timer off, so it never pauses.
                if (interval == 0) {
                    return;
                }
                if (now - primaryStartMillis > CacheHost.Settings.current.timers.primaryIntervalSeconds * 1000L) {
                    // Adds the configured interval, not the measured elapsed time.
                    primaryAccumulatedMillis += CacheHost.Settings.current.timers.primaryIntervalSeconds * 1000L;
                    pause();
                }
            }
        } catch (ConcurrentModificationException | ClassCastException e) {
            // Both exception types go to passThrough, and whatever it returns is thrown.
            throw passThrough(e);
        }
    }

    public void markSample() {
        // Uses the same wall clock that tick() compares against.
        lastSampleMillis = System.currentTimeMillis();
    }

    public void addIncrement() {
        // The int cast truncates, so 5 + 0.7 stays 5.
        counter = (int) (counter + increment);
    }
}
