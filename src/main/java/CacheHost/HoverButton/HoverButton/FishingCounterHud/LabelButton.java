package CacheHost.HoverButton.HoverButton.FishingCounterHud;

import CacheHost.FishingCounterHud.CacheHost.ChargeIndicatorGui;
import CacheHost.HoverButton.FishingCounterHud.ColorHolder;
import CacheHost.milestones.MilestoneType;

/**
 * Milestone panel with two rows: ores mined and sea creatures killed.
 */
class LabelButton extends ColorHolder {

    public LabelButton() {
        super("Pet Milestones", 0.289f, 0.344f);
    }

    @Override
    public int getMaxCount() {
        return 20;
    }

    @Override
    public int getDisplayText() {
        // The size comes from a fixed sample row, not from the live milestone values.
        return mc.field_71466_p
                .func_78256_a("Sea Creatures Killed: 25,000");
    }

    @Override
    public boolean isEnabled() {
        return ChargeIndicatorGui.seaCreaturesMilestone;
    }

    @Override
    public void addEntries() {
        // start the entry list over before adding the rows again
        entryCount = 0;
        addEntry(0xFF5555, "Ores Mined:",
                MilestoneType.ORES_MINED);
        addEntry(0x55FFFF, "Sea Creatures Killed:",
                MilestoneType.SEA_CREATURES_KILLED);
    }

    @Override
    public void refresh() {
        // Each refresh rebuilds both rows from scratch, because addEntries resets entryCount
        // before adding them.
        addEntries();
    }
}
