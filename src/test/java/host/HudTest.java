package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

import CacheHost.FishingCounterHud.CacheHost.LivingRendererColorMixin;
import net.minecraft.client.main.Main;

public class HudTest {

    private static final File DIR = new File("config/cachehost");

    private static void settings(String name, String json) throws IOException {
        DIR.mkdirs();
        Files.write(new File(DIR, name + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void clean() {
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
        CacheHost.CacheHost.CacheHost.FishingCounterHud store = LivingRendererColorMixin.getInstance().getFishingState();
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
        out = Main.run("world\ntick\nrender\n");
        assertTrue(out, out.contains("Creatures Caught: -36\n"));
    }

    @Test
    public void fishingCounterDisabledInSettingsDrawsNothing() throws IOException {
        settings("fishing-hud", "{\"showFishingCounter\":false}");
        assertFalse(Main.run("world\ntick\nrender\n").contains("Creatures Caught"));
    }
}
