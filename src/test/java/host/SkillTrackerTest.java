/*
 * Feeds action-bar XP lines to the skill tracker through Main.run scripts and checks two things:
 * the report drawn at x 2 (one line every 10 pixels from y 2) and the static tracker registry.
 * Settings files under config/cachehost set the timers and whether several skills may be tracked
 * at once. @After deletes those files and resets the static timers, multiInstance and
 * intervalSeconds, because they would otherwise carry into later tests.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

import CacheHost.CacheHost.ChestBounds.KeyType;
import CacheHost.CacheHost.xp.SkillTracker;
import CacheHost.FishingCounterHud.CacheHost.TimingConfig;
import CacheHost.HoverButton.FishingCounterHud.HoverButton.RateTracker;
import CacheHost.ScreenHost.SkillTrackerRegistry;
import CacheHost.common.CacheHost.Config;
import net.minecraft.client.main.Main;

public class SkillTrackerTest {

    @After
    public void restore() {
        // Deleting the files alone is not enough: the values already loaded stay in the static
        // fields until they are reset below.
        new File("config/cachehost/tracker-timers.json").delete();
        new File("config/cachehost/tracker.json").delete();
        CacheHost.Settings.current.timers = new CacheHost.Settings.Timers();
        Config.multiInstance = false;
        TimingConfig.intervalSeconds = 60;
    }

    private static void settings(String name, String json) throws IOException {
        new File("config/cachehost").mkdirs();
        Files.write(new File("config/cachehost/" + name + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** N gains of 5 Fishing XP, from 100/1,000 on. */
    private static String gains(int from, int n) {
        StringBuilder s = new StringBuilder();
        for (int i = from; i < from + n; i++) {
            s.append("actionbar +5 Fishing (").append(100 + 5 * i).append("/1,000)\n");
        }
        return s.toString();
    }

    /** The tracker report's lines drawn by the last render. */
    private static String report(String out) {
        // The -1 limit keeps empty trailing pieces, and the last piece is the last frame in which
        // the report was drawn. Lines at x 171 are removed because they are not part of the
        // report. Returns "" if no report was ever drawn.
        String[] frames = out.split("\\[text\\] 2,2 ", -1);
        return frames.length < 2 ? "" : "[text] 2,2 " + frames[frames.length - 1].replaceAll("(?m)^\\[text\\] 171,.*\n", "");
    }

    @Test
    public void gainsUpdateTheSkillsTrackerAndItsReport() {
        // The first line has other text around the gain, and the gain is still read from it. The
        // totals end at 140/1,000 after the sleep.
        String out = Main.run("world\nactionbar \u00a7c100/100   \u00a73+5 Fishing (100/1,000)   \u00a7b50/50\n"
                + gains(1, 2) + "sleep 1100\n" + gains(3, 6) + "tick\nrender\n");
        // 30 XP since the session started, in 1 s: 108,000/h; 860 XP left: 28 s or 172 actions
        assertEquals("[text] 2,2 108,000\n[text] 2,12 30\n[text] 2,22 1s\n[text] 2,32 1s\n[text] 2,42 28s\n[text] 2,52 172\n",
                report(out));
        // The needed XP is the bar's maximum, read from the "/1,000" part of the line.
        assertEquals(1000, SkillTrackerRegistry.bySkill.get(KeyType.FISHING).getNeededXp(), 0);
        // a gain with a thousands comma: 12,340 XP left at 1,234 a gain is 10 actions
        String mining = "actionbar +1,234 Mining (2,660/15,000)\n";
        out = Main.run("world\n" + mining + mining + mining + "tick\nrender\n");
        assertTrue(out, report(out).endsWith("[text] 2,42 10\n"));
    }

    @Test
    public void pausesAfterTheFirstIntervalAndStopsAfterTheSecond() throws IOException {
        // Both intervals are set to one second so that the pause and the stop happen within a
        // short script.
        settings("tracker-timers", "{\"timers\":{\"primaryIntervalSeconds\":1,\"secondaryIntervalSeconds\":1}}");
        String out = Main.run("world\n" + gains(0, 3) + "sleep 1500\n" + gains(3, 1) + "sleep 1100\ntick\nsleep 600\nrender\n");
        // paused 1 s after the last gain: the idle second is not counted and the clock stands at 1 s,
        // while the session line counts on
        assertTrue(out, report(out).contains("[text] 2,12 1s\n[text] 2,22 3s\n"));
        // After a second idle interval with no gain, the tracker stops. No report is drawn, and
        // the running set is empty.
        out = Main.run("world\n" + gains(0, 3) + "sleep 1100\ntick\nsleep 1100\ntick\nrender\n");
        assertEquals("", report(out));
        assertTrue(SkillTrackerRegistry.running.isEmpty());
    }

    @Test
    public void otherSkillsAndMalformedLines() throws IOException {
        // multiInstance lets Fishing and Mining be tracked at the same time, which is why two
        // trackers end up running.
        settings("tracker", "{\"multiInstance\":true}");
        String out = Main.run("world\n" + gains(0, 3) + "actionbar +5 Mining (10/100)\nactionbar +5 Mining (15/100)\n"
                + "actionbar +5 Mining (20/100)\nactionbar +5 Fishing (140)\nactionbar no gain here\nrender\n");
        // The Fishing line with no "/" part throws ArrayIndexOutOfBoundsException. That error is
        // printed as an "[error]" line and the run goes on, and the line with no gain is passed
        // over.
        assertTrue(out, out.contains("[error] java.lang.ArrayIndexOutOfBoundsException"));
        assertEquals(1000, SkillTrackerRegistry.bySkill.get(KeyType.FISHING).getNeededXp(), 0);
        assertEquals(100, SkillTrackerRegistry.bySkill.get(KeyType.MINING).getNeededXp(), 0);
        assertEquals(2, SkillTrackerRegistry.running.size());
        // unregisterAll empties the running set, and setActive(true) on one tracker adds just that
        // tracker back.
        SkillTracker.unregisterAll();
        assertTrue(SkillTrackerRegistry.running.isEmpty());
        SkillTrackerRegistry.bySkill.get(KeyType.MINING).setActive(true);
        assertEquals(1, SkillTrackerRegistry.running.size());
    }

    @Test
    public void rateTrackerWithItsTimeoutOffStartsOnItsFirstTotal() {
        // rate-tracker.json's intervalSeconds 0; the powder panel's tracker is given a total before any record
        TimingConfig.intervalSeconds = 0;
        RateTracker powder = new CacheHost.model.model.hud.GemstonePowderTracker();
        powder.setTotal(500);
        assertTrue(powder.label(), powder.label().endsWith("Time Elapsed: 0s"));
    }
}
