/*
 * Builds small worlds through Main.run scripts and checks what the world modules draw, say in chat
 * and play as sounds. It also checks the static tables and counters those modules keep. Tables
 * that no file fills are seeded by reflection and cleared in finally blocks, because they are
 * static and would otherwise leak into later tests. The helper registered finds a module's live
 * listener on the Forge event bus, so a test can read its state after a run and see when it has
 * unregistered.
 */
package host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;

import CacheHost.CacheHost.render.RenderUtils;
import CacheHost.HoverButton.HoverButton.CacheHost.GolemHitCounter;
import CacheHost.core.CacheHost.Settings;
import CacheHost.tracker.Codec;
import CacheHost.tracker.CacheHost.ChestTracker;
import client.module.misc.TriviaHelper;
import client.modules.puzzle.SilverfishChestLocator;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class WorldModulesTest {

    private static final String PREFIX = "[chat] \u00a77[cachehost] \u00a7r";

    /** What the script drew and said in the world, less what other parts draw on screen. */
    private static String run(String script) {
        // Keeps only lines that start with [draw], [chat], [sound] or [error], and joins them with
        // a trailing newline. A run that produces none of these returns "\n", which is why several
        // asserts compare against "\n".
        return Stream.of(Main.run(script).split("\n")).filter(l -> l.matches("\\[(draw|chat|sound|error)].*"))
                .collect(Collectors.joining("\n", "", "\n"));
    }

    private static int count(String out, String part) {
        // The -1 limit keeps empty trailing pieces, so a match at the very end is counted.
        // Searching "a.b." for "." gives three pieces, which is two matches.
        return out.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @SuppressWarnings("unchecked")
    private static <K, V> Map<K, V> table(Class<?> owner, String name) throws Exception {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return (Map<K, V>) f.get(null);
    }

    @Test
    public void silverfishPathIsDrawnFromTheStepItsDistancesSelect() throws Exception {
        // The path tables are absent from the first commit (no file holds their data): the test gives them one start step and two segments.
        Map<Integer, Integer> steps = table(SilverfishChestLocator.class, "PATH_INDICES");
        Map<Vec3, Vec3> segments = table(SilverfishChestLocator.class, "PATH_SEGMENTS");
        // Start step 0 maps to segment 0. The segments chain from (0,0,0) to (0,0,2) and then to
        // (2,0,2), so the drawing should follow two connected lines.
        steps.put(0, 0);
        segments.put(new Vec3(0, 0, 0), new Vec3(0, 0, 2));
        segments.put(new Vec3(0, 0, 2), new Vec3(2, 0, 2));
        try {
            String out = run("world\nentity silverfish 3 67 4\nentity item 3 68 4 tnt\nblock 10 67 10 chest\n"
                    + "tick 30\nrender\nworld\nrender\n");
            // Each segment is offset by the silverfish at 3,67,4, with 0.2 added to y. So
            // (0,0,0)-(0,0,2) becomes 3.0,67.2,4.0 to 3.0,67.2,6.0. The render after the second
            // world command draws nothing more.
            assertEquals(out, PREFIX + "\n[draw] 3 2 3.0,67.2,4.0 3.0,67.2,6.0\n[draw] 3 2 3.0,67.2,6.0 5.0,67.2,6.0\n", out);
            // With a stone item in place of TNT, the module draws nothing and says nothing.
            out = run("world\nentity silverfish 3 67 4\nentity item 3 68 4 stone\nblock 10 67 10 chest\ntick 30\nrender\n");
            assertEquals("\n", out);
        } finally {
            steps.clear();
            segments.clear();
        }
    }

    @Test
    public void creeperBeamPairsAreBoxedUntilTheNextJoin() {
        // The creeper stands at the centre, with two sea lanterns and two prismarine blocks placed
        // around it.
        String world = "world\npos 0 70 0\nentity creeper 0 70 0\nblock 5 77 0 sea_lantern\nblock -6 76 -1 prismarine\n"
                + "block 0 80 6 sea_lantern\nblock -1 73 -7 prismarine\ntick 40\nrender\n";
        String out = run(world);
        // Each of the four blocks gets one "1 24" box spanning its full block, so 5 77 0 is boxed
        // from 5,77,0 to 6,78,1. The same output also holds 24 "7 8" draws.
        assertEquals(out, 4, count(out, "[draw] 1 24 "));
        assertEquals(out, 24, count(out, "[draw] 7 8 "));
        for (String box : new String[] {"5.0,77.0,-0.0 6.0,78.0,1.0", "-6.0,76.0,-1.0 -5.0,77.0,0.0",
                "-0.0,80.0,6.0 1.0,81.0,7.0", "-1.0,73.0,-7.0 0.0,74.0,-6.0"}) {
            assertTrue(out, out.contains("[draw] 1 24 " + box));
        }
        // Removing the first output from the longer run leaves nothing, so rendering after a world
        // change draws no new boxes. A creeper at x 40 draws nothing at all.
        assertEquals("\n", run(world + "world\nrender\n").replace(out, "\n"));
        assertEquals("\n", run(world.replace("entity creeper 0 70 0", "entity creeper 40 70 0")));
    }

    @Test
    public void iceFillDrawsThePathOfEachLayerItsStoneCountSelects() throws Exception {
        // Its path table is absent too: the test gives layer 1 a path for 1 stone and layer 2 one for 3 stones.
        Class<?> module = Class.forName("CacheHost.ChestBounds.CacheHost.IceFillSolver");
        // IcePath is built from a flag and an array of steps. Layer 1 is keyed by a stone count of
        // 1, and layer 2 by a count of 3.
        Constructor<?> path = Class.forName("CacheHost.ChestBounds.CacheHost.IcePath").getDeclaredConstructor(boolean.class, int[].class);
        path.setAccessible(true);
        Map<Integer, Object> layer1 = table(module, "firstLayerPaths");
        Map<Integer, Object> layer2 = table(module, "secondLayerPaths");
        layer1.put(1, path.newInstance(false, new int[] {2, 3}));
        layer2.put(3, path.newInstance(true, new int[] {1}));
        try {
            // The chest's facing property has a hidden name, so the script names it blank.
            String world = "world\npos 0 75 5\nblock 0 75 0 chest =south\nblock 0 75 2 iron_bars\nblock 0 74 0 stone\n"
                    + "block 0 70 21 stone\nblock 1 71 15 stone\nblock 0 71 14 stone\nblock -1 71 16 stone\ntick 10\nrender\n";
            String out = run(world);
            // The two paths are drawn at y 70.1 and y 71.1, one line for each layer with stones
            // around it. A player at z 40 gets no drawing.
            assertEquals(out, "[draw] 3 2 0.5,70.1,22.5 2.5,70.1,22.5\n[draw] 3 2 2.5,70.1,19.5 2.5,70.1,22.5\n"
                    + "[draw] 3 2 0.5,71.1,16.5 0.5,71.1,17.5\n", out);
            assertEquals("\n", run(world.replace("pos 0 75 5", "pos 0 75 40")));
        } finally {
            layer1.clear();
            layer2.clear();
        }
    }

    @Test
    public void teleportPadsNarrowToTheExitAndSayItIsSolved() {
        // The player starts on the pad at 0,69,0. Three more pads are placed, and the player steps
        // onto the pad at 20,69,0, facing along yaw 0, and then rises above it.
        String start = "world\nblock 0 69 0 end_portal_frame\npos 0.5 70 0.5\ntick 4\n"
                + "block 21 69 5 end_portal_frame\nblock 19 69 9 end_portal_frame\nblock 20 69 0 end_portal_frame\n"
                + "render\npos 20.5 69.5 0.5 0 0\nrender\ntick 4\npos 20.5 75 0.5\nrender\n";
        // From 30.5,69.5,10.5 facing yaw 90, the solved message is sent exactly once. The pad that
        // was stood on gets a "1 24" box, and six "7 8" boxes are drawn, one of them on the pad at
        // 19,69,9.
        String out = run(start + "pos 30.5 69.5 10.5 90 0\nrender\nrender\n");
        assertEquals(out, 1, count(out, PREFIX));
        assertTrue(out, out.contains("[draw] 1 24 20.0,69.0,-0.0 21.0,70.0,1.0"));
        assertEquals(out, 6, count(out, "[draw] 7 8 "));
        assertTrue(out, out.contains("[draw] 7 8 19.0,69.0,9.0 20.0,70.0,10.0"));
        // A second ray with no pad beside it leaves no candidate, and nothing is said.
        out = run(start + "pos 30.5 69.5 30.5 90 0\nrender\n");
        assertEquals(out, 0, count(out, PREFIX));
        assertEquals(out, 0, count(out, "[draw] 7 8"));
    }

    @Test
    public void hitCounterCountsAnvilLandingsPerGaiaGolem() {
        // Counts are kept in a static map from run to run, so the map is cleared first.
        GolemHitCounter.golemCounts.clear();
        // Two golems have Gaia stands above them (one name carries a colour code, one stand is at
        // 66.5), and the third golem has none. Of the six anvil sounds, four have volume 0.8 and
        // pitch 0.5.
        run("world\nentity golem 3 64 0\nentity armor_stand 3 66 0 Gaia\nentity golem -4 64 2\n"
                + "entity armor_stand -4 66.5 2 \u00a7cGaia\nentity golem 0 64 -6\n"
                + "sound random.anvil_land 0.8 0.5\nsound random.anvil_land 0.8 0.5\nsound random.anvil_land 0.5 0.5\n"
                + "sound random.anvil_land 0.8 1.2\nsound random.anvil_land 0.8 0.5\nsound random.anvil_land 0.8 0.5\n");
        // The map's keys are golem entities, so they are mapped to their x position and sorted
        // with a TreeMap to get a stable string. The counts total four, two for each named golem.
        Map<Double, Integer> byX = GolemHitCounter.golemCounts.entrySet().stream()
                .collect(Collectors.toMap(e -> ((Entity) e.getKey()).field_70165_t, Map.Entry::getValue));
        assertEquals("{-4.0=2, 3.0=2}", new java.util.TreeMap<>(byX).toString());
    }

    @Test
    public void hitCounterCountsNothingWhileDisabled() {
        // counting while not disabled (the default) is the test above
        boolean was = Settings.disabled;
        try {
            GolemHitCounter.golemCounts.clear();
            Settings.disabled = true;
            run("world\nentity golem 3 64 0\nentity armor_stand 3 66 0 Gaia\nsound random.anvil_land 0.8 0.5\n");
            assertEquals("[]", GolemHitCounter.golemCounts.values().toString());
        } finally {
            Settings.disabled = was;
        }
    }

    @Test
    public void blockAndBoxOutlinesSetTheirColourInTheZeroToOneRange() {
        run("world\n");
        // Each channel is divided by 255: 255,0,51,102 becomes 1,0,0.2,0.4. The colour last passed
        // to GlStateManager is recorded in its color array.
        RenderUtils.drawBlockOutline(new BlockPos(1, 2, 3), new Color(255, 0, 51, 102));
        assertArrayEquals(new float[] {1f, 0f, 0.2f, 0.4f}, GlStateManager.color, 1e-6f);
        RenderUtils.drawBoxOutline(new AxisAlignedBB(0, 0, 0, 1, 1, 1), new Color(0, 255, 102, 51));
        assertArrayEquals(new float[] {0f, 1f, 0.4f, 0.2f}, GlStateManager.color, 1e-6f);
    }

    @Test
    public void triviaAnswersEachQuestionTheBlankPatternsAdmit() {
        // Its 13 question patterns are hidden (blank), so every chat line matches each of them; the answer key is
        // what the blank split leaves: the second letter. Its answer tables are filled by nothing in the tree.
        String blanks = repeat("[chat] \n", 13);
        // With no answers in the table, each pattern sends one empty chat line before the question
        // itself.
        assertEquals(blanks + "[chat] What is it?\n", run("world\nchat What is it?\ntick 100\n"));
        TriviaHelper.firstAnswerTable.put("h", "Red");
        try {
            // The action-bar copy of the question adds nothing to the output, and each of the 13
            // patterns answers from the table entry under "h".
            String out = run("world\nchat What is it?\nactionbar What is it?\n");
            assertEquals(repeat("[chat] Red \u00a7h\n", 13) + "[chat] What is it?\n", out);
        } finally {
            TriviaHelper.firstAnswerTable.clear();
        }
    }

    private static String repeat(String s, int n) {
        // Makes n NUL characters and replaces each of them with s, so repeat("ab", 3) gives
        // "ababab" and an n of 0 gives "".
        return new String(new char[n]).replace("\0", s);
    }

    private static <T> T registered(Class<T> type) throws Exception {
        // Reads the bus's private handlers list and each handler's owner field. Returns the first
        // owner of the given type, or null once no listener of that type is registered.
        Field handlers = EventBus.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        for (Object h : (List<?>) handlers.get(MinecraftForge.EVENT_BUS)) {
            Field owner = h.getClass().getDeclaredField("owner");
            owner.setAccessible(true);
            if (type.isInstance(owner.get(h))) {
                return type.cast(owner.get(h));
            }
        }
        return null;
    }

    @Test
    public void chestTrackerFindsTheChestBesideTheNamedStandUntilTheResetLine() throws Exception {
        // Its patterns are settings (saved as "codec"); the name is cut with a hidden (blank) separator, which
        // leaves one letter.
        File settings = new File("config/cachehost/codec.json");
        settings.getParentFile().mkdirs();
        // After JSON unescaping, the saved pattern is \[NPC\] .*, which matches chat lines that
        // start with "[NPC] ".
        Files.write(settings.toPath(), "{\"strings\": [\"\\\\[NPC\\\\] .*\"]}".getBytes(StandardCharsets.UTF_8));
        try {
            // The chest at 6 70 5 is next to the stand named N. The chest at 9 70 11 lies two
            // blocks from stand B.
            String world = "world\nentity armor_stand 5 70 5 \u00a7eN\nentity armor_stand 9 70 9 \u00a7eB\n"
                    + "block 6 70 5 chest\nblock 9 70 11 chest\nchat [NPC] Bob: this chest\nrender\nrender\n";
            String out = run(world);
            // The first thing sent is the prefixed name N, followed by a sound line with volume
            // 1.0 and pitch 1.7.
            assertTrue(out, out.startsWith(PREFIX + "N\n[sound]  1.0 1.7\n"));
            ChestTracker tracker = registered(ChestTracker.class);
            assertEquals("6 70 5", tracker.getChest().func_174877_v().toString());
            // The reset line is hidden too: the blank admits the empty line (where the trivia helper's split fails).
            run(world + "chat\nrender\n");
            assertEquals(null, registered(ChestTracker.class).getChest());
            // With stand N moved to 5 70 2 and stand B to 5 70 7, no chest is chosen.
            run(world.replace("9 70 9 \u00a7eB", "5 70 7 \u00a7eB").replace("5 70 5 \u00a7eN", "5 70 2 \u00a7eN"));
            assertEquals(null, registered(ChestTracker.class).getChest());
        } finally {
            settings.delete();
            // The loaded patterns are held in a static array, so deleting the file does not reset
            // them. They are set back to empty here.
            Codec.strings = new String[0];
        }
    }

    @Test
    public void chestTrackerStopsAndClearsItsNameOnTheHundredthTickOnceDone() throws Exception {
        File settings = new File("config/cachehost/codec.json");
        settings.getParentFile().mkdirs();
        Files.write(settings.toPath(), "{\"strings\": [\"\\\\[NPC\\\\] .*\"]}".getBytes(StandardCharsets.UTF_8));
        try {
            run("world\nentity armor_stand 5 70 5 \u00a7eN\nchat [NPC] Bob: this chest\nrender\n");
            ChestTracker tracker = registered(ChestTracker.class);
            assertEquals("N", tracker.getTrackedName());
            tracker.setDone(true);
            // One hundred start-phase client ticks are posted straight to the bus. After them, the
            // finished tracker is unregistered, and its name and entity are cleared.
            for (int i = 0; i < 100; i++) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            }
            assertEquals(null, registered(ChestTracker.class));
            assertEquals("", tracker.getTrackedName());
            assertEquals(null, tracker.getEntity());
        } finally {
            settings.delete();
            Codec.strings = new String[0];
        }
    }
}
