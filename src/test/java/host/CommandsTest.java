/*
 * Runs the mod's commands through the client harness. It covers dyeing held leather armour by
 * argument or with a colour picker, aliases that fall through to the server, the open command
 * acting one tick late, and the session command starting a fishing counter session. Each test
 * starts with the session not ready, no stored armour colours and no colour file, so results from
 * one test cannot satisfy another.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import net.minecraft.client.main.Main;

import CacheHost.config.features.ArmorColors;
import CacheHost.core.Session;

public class CommandsTest {

    private static final File COLORS = new File("config/cachehost/armorcolors.json");
    private static final String HOLD = "world\nhold leather_chestplate {\"ExtraAttributes\":{\"uuid\":\"a1\"}}\n";

    @Before
    public void freshState() {
        // Reset because the holder is static and a previous run may have left it ready.
        Session.holder.ready = false;
        ArmorColors.entries.clear();
        COLORS.delete();
    }

    @Test
    public void dyeStoresHexColourForHeldLeatherArmour() throws Exception {
        // The first dye runs before anything is held, and the malformed zz and a b calls are mixed
        // in. The two valid colours hit the same item uuid, so one entry remains and the later
        // 00ff00 wins.
        String out = Main.run("world\n/cachehost dye ff0000\n" + HOLD + "/cachehost dye zz\n/cachehost dye ff0000\n"
                + "/cachehost dye 00ff00\n/cachehost dye a b\n");
        assertEquals(1, ArmorColors.entries.size());
        assertTrue(new String(Files.readAllBytes(COLORS.toPath()), "UTF-8").contains("\"00ff00\""));
        // At least one of the malformed calls must report a UsageException.
        assertTrue(out, out.contains("[error] CacheHost.CacheHost.exceptions.UsageException"));
    }

    @Test
    public void dyeWithoutColourOpensPickerThatStoresChosenColour() throws Exception {
        // The click at 117 84 picks a colour, which the picker shows as #00FFFF. The click at 213
        // 160 then stores it, in lower case.
        String out = Main.run(HOLD + "/cachehost dye\ntick\nclick 117 84\nrender\nclick 213 160\n");
        assertTrue(out, out.contains("[text] 192,61 #00FFFF"));
        assertTrue(new String(Files.readAllBytes(COLORS.toPath()), "UTF-8").contains("\"00ffff\""));
    }

    @Test
    public void aliasRunsTargetAsClientCommandElseSendsItToServer() {
        // /ch maps to /cachehost, and its unknown subcommand prints the red usage line. /w is not
        // a client command, so it is sent to the server expanded to /warp.
        String out = Main.run("world\n/ch nope\n/w hub\n");
        assertTrue(out, out.contains("[chat] \u00a7c/cachehost "));
        assertTrue(out, out.contains("[server] /warp hub\n"));
    }

    @Test
    public void openShowsTheMenuOneTickLater() {
        String out = Main.run("world\n/cachehost open\nrender\nchat ticked\ntick\nrender\n");
        // The menu's Settings text comes after the chat line sent before the tick, so it appears
        // only once a tick has passed.
        assertTrue(out, out.indexOf(" Settings\n") > out.indexOf("[chat] ticked"));
    }

    @Test
    public void sessionWaitsUntilThePlayerJoinsAWorldThenStartsAFishingCounterSession() throws Exception {
        File store = new File("config/cachehost/fishing-counter.json");
        store.getParentFile().mkdirs();
        // The blank key's value is read into every count. 31 counted slots of 2 each gives the 62
        // caught expected below.
        Files.write(store.toPath(), "{\"\": 2}".getBytes("UTF-8"));
        try {
            // before the world the session isn't ready: its message branch (no player to show it) starts nothing
            String out = Main.run("/cachehost session\nworld\nrender\n/cachehost session\nrender\n");
            int before = out.indexOf("Creatures Caught: 62");
            // The second session command resets the count, so 0 appears after 62.
            assertTrue(out, before >= 0 && out.indexOf("Creatures Caught: 0") > before);
        } finally {
            store.delete();
        }
    }
}
