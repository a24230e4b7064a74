/*
 * Keeps the rate tracker's reset interval in seconds, 60 unless changed.
 */
package CacheHost.FishingCounterHud.CacheHost;

/** Rate tracker setting: seconds without an update before its rates start over (0: never). */
public class TimingConfig {
    public static int intervalSeconds = 60;
}
