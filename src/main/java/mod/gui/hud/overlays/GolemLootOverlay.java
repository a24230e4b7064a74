/*
 * Draws a HUD panel of eight rows: a golem kill total, six loot counters, and a zealot kill total.
 * Each render reads the current static counters, so the panel always shows live values. It appears
 * only while the golem loot option in the mod config is on.
 */
package mod.gui.hud.overlays;

import mod.config.general.ModConfig;
import client.features.hud.HudElement;

public class GolemLootOverlay extends HudElement {

    public GolemLootOverlay() {
        super("Golem Loot", 0.565f, 0.395f);
    }

    @Override
    public int getHeight() {
        // Fixed height for the eight rows added in render, 10 each.
        return 80;
    }

    @Override
    public int getWidth() {
        // The width is measured once from a sample bold label with a three-digit count, so it does
        // not change with the live values.
        return mc.field_71466_p.func_78256_a("\u00a7lGolems Killed: \u00a7l100");
    }

    @Override
    public boolean isEnabled() {
        return ModConfig.showGolemLoot;
    }

    @Override
    public void render() {
        // Resetting to 0 makes each frame place its rows starting from the first line.
        currentLine = 0;
        addLine(16755200,
                "\u00a7lGolems Killed:",
                "\u00a7l" + mod.data.loot.GolemLootStats.golemsKilled);
        addLine(16733525,
                "Poppies:",
                mod.data.loot.GolemLootStats.poppies);
        addLine(16777045,
                "Ench Endstone:",
                mod.data.loot.GolemLootStats.enchantedEndStone);
        addLine(16733695,
                "Crystal Frags:",
                mod.data.loot.GolemLootStats.crystalFragments);
        addLine(11141290,
                "Epic Golems:",
                mod.data.loot.GolemLootStats.epicGolems);
        addLine(16755200,
                "Leg Golems:",
                mod.data.loot.GolemLootStats.legendaryGolems);
        addLine(16764163,
                "Golem Cores:",
                mod.data.loot.GolemLootStats.golemCores);
        // This row reads a separate zealot tracker rather than the golem loot stats, and is bolded
        // like the header row.
        addLine(16777045,
                "\u00a7lZealots:",
                "\u00a7l" + mod.tracking.ZealotCounter.zealotsKilled);
    }

    @Override
    public void renderExample() {
        // The example preview shows the real current counts rather than sample numbers.
        render();
    }
}
