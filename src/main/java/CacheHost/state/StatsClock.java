/*
 * One shared instance holding lastTick, which stays 0 until a caller assigns it.
 */
package CacheHost.state;

/**
 * The time of the last stats tick.
 */
public class StatsClock {
    public static final StatsClock current = new StatsClock();

    public long lastTick;
}
