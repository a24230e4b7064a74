/*
 * Five read-only session figures; nothing here assigns them, so each keeps its default of zero.
 */
package CacheHost.CacheHost.ui;

/** The session panel's totals. */
public class SessionStats {
    private long total;
    private double rate;
    private long gained;
    private long lost;
    private int level;

    public long getTotal() {
        return total;
    }

    public double getRate() {
        return rate;
    }

    public long getGained() {
        return gained;
    }

    public long getLost() {
        return lost;
    }

    public int getLevel() {
        return level;
    }
}
