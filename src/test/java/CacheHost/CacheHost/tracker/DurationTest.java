/*
 * Checks that formatDuration keeps at most two units. For example, 90061 seconds (1 day, 1 hour, 1
 * minute, 1 second) drops the minutes and seconds and gives 1d1h.
 */
package CacheHost.CacheHost.tracker;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DurationTest {

    @Test
    public void keepsTheTwoLargestUnits() {
        assertEquals("59s", SkillTrackerBase.formatDuration(59));
        assertEquals("2m5s", SkillTrackerBase.formatDuration(125));
        assertEquals("1h2m", SkillTrackerBase.formatDuration(3725));
        assertEquals("1d1h", SkillTrackerBase.formatDuration(90061));
    }
}
