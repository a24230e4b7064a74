/*
 * Checks the rarity glow drawing inside a captured frame, with Settings opacity at 40 and a
 * texture path set before the textures are reloaded. Items with no rarity must print nothing. Each
 * Rarity drawn through drawRarityTexture must then print one texture box, leave the matching
 * colour in GlStateManager and bind the configured texture. The settings are put back and reloaded
 * at the end.
 */
package items;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import CacheHost.CacheHost.ChestBounds.Rarity;
import CacheHost.CacheHost.render.RenderUtils;
import CacheHost.FishingCounterHud.CacheHost.Settings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.GlStateManager;

/** The rarity background has no caller in the code: it is drawn here as a frame would. */
public class RarityBackgroundTest {

    /**
     * Returns only what the draw printed: System.out goes to a buffer and Main.rendering, which
     * Gui and FontRenderer check before printing, is raised. The finally block puts both back even
     * when the draw throws.
     */
    private static String frame(Runnable draw) {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        Main.rendering = true;
        try {
            draw.run();
        } finally {
            Main.rendering = false;
            System.setOut(old);
        }
        return out.toString();
    }

    @Test
    public void backgroundTakesTheRarityColourAndTheSettingsOpacityAndTexture() {
        Main.run("world\nslot 0 arrow\nslot 1 arrow {\"\":{\"\":[]},\"ExtraAttributes\":{\"id\":\"RB_ONE\"}}\n");
        Settings.opacity = 40;
        Settings.texturePath = "glow";
        RenderUtils.loadTextures();
        // no item, no NBT, no rarity: nothing is drawn
        assertEquals("", frame(() -> {
            RenderUtils.drawRarityGlow(null, 0, 0);
            for (int i = 0; i < 2; i++) {
                RenderUtils.drawRarityGlow(Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70462_a[i], 0, 0);
            }
        }));
        for (Rarity rarity : Rarity.values()) {
            // Boxes step 18 px right per ordinal, so the third rarity is expected at 36,5, always
            // 16x16.
            int x = rarity.ordinal() * 18;
            assertEquals("[texture] " + x + ",5 16x16\n", frame(() -> RenderUtils.drawRarityTexture(x, 5, rarity)));
            int rgb = rarity.getColor();
            // Opacity 40 becomes alpha 0.4, and a colour of 0x336699 would be expected as 51, 102
            // and 153 over 255.
            assertArrayEquals(new float[] {(rgb >> 16) / 255f, (rgb >> 8 & 255) / 255f, (rgb & 255) / 255f, 0.4f},
                    GlStateManager.color, 1e-6f);
            assertEquals("glow", Minecraft.func_71410_x().func_110434_K().bound.toString());
        }
        Settings.opacity = 100;
        Settings.texturePath = "";
        RenderUtils.loadTextures();
    }
}
