/*
 * A HUD element titled "Pet Milestones" that lists two rows, each bound to a MilestoneType,
 * through HudElement's addEntry. Its box is a fixed 20 high and as wide as a sample line of text.
 */
package CacheHost.HoverButton.HoverButton.FishingCounterHud;

import CacheHost.FishingCounterHud.CacheHost.PetMilestoneSettings;
import client.features.hud.HudElement;
import CacheHost.milestones.MilestoneType;

/**
 * Milestone panel with two rows: ores mined and sea creatures killed.
 */
class MilestonePanel extends HudElement {

    public MilestonePanel() {
        super("Pet Milestones", 0.289f, 0.344f);
    }

    @Override
    public int getHeight() {
        return 20;
    }

    @Override
    public int getWidth() {
        // The size comes from a fixed sample row, not from the live milestone values.
        return mc.field_71466_p
                .func_78256_a("Sea Creatures Killed: 25,000");
    }

    @Override
    public boolean isEnabled() {
        // Both rows depend on the sea-creature setting, so the ores row shows and hides with it.
        return PetMilestoneSettings.seaCreaturesMilestone;
    }

    @Override
    public void render() {
        // start the entry list over before adding the rows again
        currentLine = 0;
        addEntry(0xFF5555, "Ores Mined:",
                MilestoneType.ORES_MINED);
        addEntry(0x55FFFF, "Sea Creatures Killed:",
                MilestoneType.SEA_CREATURES_KILLED);
    }

    @Override
    public void renderExample() {
        // Each refresh rebuilds both rows from scratch, because render resets currentLine
        // before adding them.
        render();
    }
}
