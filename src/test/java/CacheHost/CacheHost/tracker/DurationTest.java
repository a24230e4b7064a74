package CacheHost.CacheHost.tracker;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DurationTest {

    @Test
    public void keepsTheTwoLargestUnits() {
        assertEquals("59s", ProfitTracker.formatDuration(59));
        assertEquals("2m5s", ProfitTracker.formatDuration(125));
        assertEquals("1h2m", ProfitTracker.formatDuration(3725));
        assertEquals("1d1h", ProfitTracker.formatDuration(90061));
    }
}
