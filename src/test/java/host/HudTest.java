/*
 * Exercises the HUD panels through the client harness: the fishing counter and its store, golem
 * loot, the session and drops panel, the inventory change entries, panel dragging, sidebar and tab
 * reading, milestones and the powder tracker. settings writes JSON config files that the next
 * Main.run loads. clean resets the shared static state and wipes the config directory before and
 * after every test, because many panels keep their values in static fields. powderAfterTick
 * renders a single panel and captures what it prints.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import CacheHost.FishingCounterHud.CacheHost.CacheHostMod;
import net.minecraft.client.main.Main;

public class HudTest {

    private static final File DIR = new File("config/cachehost");

    /**
     * Creates the directory if needed and overwrites name.json. Callers write it before Main.run
     * so that the run reads it.
     */
    public static void settings(String name, String json) throws IOException {
        DIR.mkdirs();
        Files.write(new File(DIR, name + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Before
    @After
    public void clean() {
        mod.data.loot.GolemLootStats.golemsKilled = 0;
        CacheHost.xp.Session.active = false;
        CacheHost.xp.Drops.entries.clear();
        File[] files = DIR.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
    }

    @Test
    public void fishingCounterShowsCountsAndKeepsCatches() throws IOException {
        settings("fishing-hud", "{\"showFishingCounter\":true,\"showEmperorTimer\":true}");
        String out = Main.run("world\ntick\nrender\n");
        assertTrue(out, out.contains("[text] 171,126 Creatures Caught: 0\n"));
        assertTrue(out, out.contains("Emperor: 0\n"));
        assertTrue(out, out.contains("Time Since Emp: -\n"));
        // the panel's own code counts nothing: a catch is counted on the store the mod made
        CacheHost.CacheHost.CacheHost.FishingState store = CacheHostMod.getInstance().getFishingState();
        // Slots 0, 0 and 11 give a total of 3 and 2 in slot 0. Slot 31 stays 0 and slot 0 gets a
        // timestamp.
        store.count(0);
        store.count(0);
        store.count(11);
        assertEquals(3, store.getTotal());
        assertEquals(2, store.getCounts()[0]);
        assertEquals(0, store.getCounts()[31]);
        assertTrue(store.getTimes()[0] > 0);
        // every key of the saved file is a hidden (blank) text, so the file keeps one value: the last time
        assertEquals("{\"\":-1}", new String(Files.readAllBytes(new File(DIR, "fishing-counter.json").toPath()),
                StandardCharsets.UTF_8).replaceAll("\\s", ""));
        // read into every count; the total adds slots 0..30 only, not the group counts 31..35 again
        out = Main.run("world\ntick\nrender\n");
        // The saved -1 goes into each of the 31 added slots, so the total is 31 * -1 = -31.
        assertTrue(out, out.contains("Creatures Caught: -31\n"));
    }

    @Test
    public void fishingCounterYetiRowsFollowTheYetiTimer() throws IOException {
        settings("fishing-hud", "{\"showFishingCounter\":true,\"showWinter\":true,\"showYetiTimer\":false}");
        String out = Main.run("world\ntick\nrender\n");
        assertTrue(out, out.contains("Frosty: 0\n"));
        assertFalse(out, out.contains("Time Since Yeti"));
        // This file replaces the first one, so showWinter is no longer set while the yeti timer
        // row appears.
        settings("fishing-hud", "{\"showFishingCounter\":true,\"showYetiTimer\":true}");
        out = Main.run("world\ntick\nrender\n");
        assertTrue(out, out.contains("Time Since Yeti: -\n"));
    }

    @Test
    public void fishingCounterDisabledInSettingsDrawsNothing() throws IOException {
        settings("fishing-hud", "{\"showFishingCounter\":false}");
        assertFalse(Main.run("world\ntick\nrender\n").contains("Creatures Caught"));
    }

    @Test
    public void golemLootShowsItsCounts() throws IOException {
        // These counters are static, so the run draws whatever the test assigns.
        mod.data.loot.GolemLootStats.golemsKilled = 12;
        mod.data.loot.GolemLootStats.poppies = 3;
        mod.tracking.ZealotCounter.zealotsKilled = 40;
        String out = Main.run("world\nrender\n");
        assertTrue(out, out.contains("[text] 241,94 \u00a7lGolems Killed: \u00a7l12\n[text] 241,104 Poppies: 3\n"));
        assertTrue(out, out.contains("[text] 241,164 \u00a7lZealots: \u00a7l40\n"));
        // Turning showGolemLoot off in modconfig hides the whole panel on the next run.
        settings("modconfig", "{\"showGolemLoot\":false}");
        assertFalse(Main.run("world\nrender\n").contains("Golems Killed"));
        settings("modconfig", "{\"showGolemLoot\":true}");
    }

    @Test
    public void sessionPanelShowsSessionOrDrops() throws IOException {
        settings("panelsettings", "{\"showSession\":true,\"showStatistics\":true,\"showDrops\":false}");
        // Only info slots 0 and 7 are filled. The 42 appears in the rows below, with a leading
        // space.
        CacheHost.xp.Session.info[0] = "Area";
        CacheHost.xp.Session.info[7] = "42";
        // no session yet: nothing drawn
        assertFalse(Main.run("world\nrender\n").contains("Area"));
        CacheHost.xp.Session.active = true;
        String out = Main.run("world\nrender\n");
        // its labels are hidden (blank) texts, so each row is a blank label and the value after it
        assertTrue(out, out.contains("[text] 236,48 \n[text] 242,48 0.0\n[text] 236,58 \n[text] 242,58 Area\n"));
        assertTrue(out, out.contains("[text] 236,98  42\n[text] 236,108  0\n"));
        settings("panelsettings", "{\"showDrops\":true}");
        // With drops shown, Sand is drawn with its key formatted as 1,500. Relic is drawn at y 48
        // with an empty value, and the session rows disappear.
        CacheHost.xp.Drops.entries.put(1500, "Sand");
        CacheHost.xp.Drops.entries.put(314159265, "Relic");
        out = Main.run("world\nrender\n");
        assertTrue(out, out.contains("[text] 236,58 Sand\n[text] 316,58 1,500\n[text] 236,48 Relic\n[text] 316,48 \n"));
        assertFalse(out, out.contains("Area"));
        settings("panelsettings", "{\"showDrops\":false}");
    }

    @Test
    public void inventoryChangesBecomeEntries() {
        // The first tick sets the baseline. Two arrows appearing add +2. Replacing one with a boat
        // records arrow -1 and boat +1.
        Main.run("world\ntick\nslot 0 arrow\nslot 1 arrow\ntick\nslot 1 boat\ntick\n");
        assertEquals("{arrow=[arrow +2, arrow -1], boat=[boat +1]}", entries());
        // two rises in a row add up
        Main.run("world\ntick\nslot 0 arrow\ntick\nslot 1 arrow\ntick\n");
        // Only the second run's changes are expected, so the changes map holds nothing from the
        // first run.
        assertEquals("{arrow=[arrow +2]}", entries());
    }

    private static String entries() {
        // Keys go through a TreeSet so the string order is stable. Positive counts get a plus
        // sign, and negative ones carry their own.
        StringBuilder sb = new StringBuilder("{");
        for (String key : new java.util.TreeSet<>(CacheHost.CacheHost.HoverButton.InventoryChangeTracker.changes.keySet())) {
            sb.append(sb.length() > 1 ? ", " : "").append(key).append("=[");
            int i = 0;
            for (mod.mod.HoverButton.InventoryChange e : CacheHost.CacheHost.HoverButton.InventoryChangeTracker.changes.get(key)) {
                sb.append(i++ > 0 ? ", " : "").append(e.getName()).append(e.getCount() > 0 ? " +" : " ").append(e.getCount());
            }
            sb.append("]");
        }
        return sb.append("}").toString();
    }

    @Test
    public void panelMovedOnTheEditScreenStaysThere() {
        String menu = "world\ntick\n/cachehost menu\nchat -\ntick\nclick 213 170\n";
        // a click on no panel picks nothing up
        assertFalse(Main.run(menu + "click 5 5\nclick 20 30\nrender\n").contains("20,30 Creatures Caught"));
        // Hovering at 175 130 and clicking picks up the fishing panel drawn at 171,126. The click
        // at 20 30 drops it there, and its rows follow 10 pixels apart.
        String out = Main.run(menu + "render 175 130\nclick 175 130\nclick 20 30\nrender\n");
        assertTrue(out, out.contains("[text] 20,30 Creatures Caught: 0\n[text] 20,40 Mob Type 1: 0\n"));
        // A fresh run draws the panel at the moved place, so the position is saved.
        out = Main.run("world\ntick\nrender\n");
        assertTrue(out, out.contains("[text] 20,30 Creatures Caught: "));
    }

    @Test
    public void sidebarAndTabListAreReadOnTicks() {
        CacheHost.state.Game.current.location = "Hub";
        Main.run("world\nsidebar Title|Dwarven Mines|Line\ntab Mithril Powder: 1,000|Alice|Other (1)\ntick\n");
        // The expected list is in alphabetical order, not the order the tab command sent.
        assertEquals("[Alice, Mithril Powder: 1,000, Other (1)]", CacheHost.CacheHost.HoverButton.ScoreboardReader.getTabNames().toString());
        // the sidebar filter tests startsWith on a hidden (blank) text, which every line passes: no line is kept
        assertEquals("[]", CacheHost.CacheHost.HoverButton.ScoreboardReader.getSidebarLines().toString());
        // The tick replaced the Hub set before the run with an empty location.
        assertEquals("", CacheHost.state.Game.current.location);
        assertFalse(CacheHost.CacheHost.HoverButton.ScoreboardReader.isHighlighted("Alice"));
    }

    @Test
    public void milestoneChatLinesAreCounted() throws IOException {
        // the milestone lines' texts are hidden: a blank line is the one the map admits
        String out = Main.run("world\nchat\nchat\nchat Hello there\nrender\n");
        // The two blank chat lines count as 2. The plain Hello there line adds nothing.
        assertTrue(out, out.contains("[text] 123,82 Ores Mined: 0\n[text] 123,92 Sea Creatures Killed: 2\n"));
        settings("petmilestones", "{\"seaCreaturesMilestone\":false}");
        assertFalse(Main.run("world\nchat\nrender\n").contains("Ores Mined"));
        settings("petmilestones", "{\"seaCreaturesMilestone\":true}");
    }

    @Test
    public void powderTrackerReadsTheTabListInMiningAreas() throws Exception {
        // the sidebar reader keeps no line (its filter is a hidden text), so the area is never a mining one
        String out = Main.run("world\nsidebar Title|Dwarven Mines\ntab Mithril Powder: 1,000|Gemstone Powder: 500\ntick\nrender\n");
        assertFalse(out, out.contains("Powder"));
        // so the area is set here, after each run, and the panel reads the tab list the run left
        assertTrue(powderAfterTick("Dwarven Mines").contains("[text] 170,120 \u00a72Mithril Gained: 0\n"));
        // This tab raises mithril from 1,000 to 1,250 and gemstone from 500 to 800, which gives
        // the 250 and 300 gained that are checked below.
        Main.run("world\ntab Mithril Powder: 1,250|Gemstone Powder: 800\ntick\n");
        out = powderAfterTick("Crystal Hollows");
        assertTrue(out, out.contains("\u00a72Mithril Gained: 250\n"));
        assertTrue(out, out.contains("\u00a7dGemstone Gained: 300\n[text] 170,160 \u00a7dPowder / Hour: 0\n[text] 170,170 \u00a7dTime Elapsed: 0s\n"));
        // Hub is not a mining area, so the panel prints nothing.
        assertEquals("", powderAfterTick("Hub"));
    }

    /**
     * Keeps the last PowderTrackerPanel in the registry. If none is registered, powder stays null
     * and the tick call throws NullPointerException. The finally block restores System.out, the
     * rendering flag and the location even when render throws.
     */
    private static String powderAfterTick(String area) throws Exception {
        client.features.hud.HudElement powder = null;
        for (client.features.hud.HudElement e : client.features.hud.registry.HudRegistry.getElements()) {
            powder = e instanceof mod.gui.elements.mining.PowderTrackerPanel ? e : powder;
        }
        CacheHost.state.Game.current.location = area;
        ((client.features.hud.TickListener) powder).onTick();
        java.io.PrintStream old = System.out;
        java.io.ByteArrayOutputStream frame = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(frame, true, "UTF-8"));
        Main.rendering = true;
        try {
            powder.render();
        } finally {
            Main.rendering = false;
            System.setOut(old);
            CacheHost.state.Game.current.location = "";
        }
        return frame.toString("UTF-8");
    }
}
