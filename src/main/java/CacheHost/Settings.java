/*
 * One shared instance, current, carries the two timers as mutable fields that default to 60 and
 * 300 seconds.
 */
package CacheHost;

/** Tracker settings: seconds without a gain before a tracker pauses, and paused before it stops. */
public class Settings {
    public static final Settings current = new Settings();

    public Timers timers = new Timers();

    public static class Timers {
        public int primaryIntervalSeconds = 60;
        public int secondaryIntervalSeconds = 300;
    }
}
