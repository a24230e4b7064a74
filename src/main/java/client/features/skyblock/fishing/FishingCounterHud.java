/*
 * Draws a fishing counter panel that lists per-creature catch counts from a shared fishing state.
 * The counts are grouped into tables that config switches turn on, and optional blocks show the
 * time and catches since certain rare creatures. onTick() formats the five elapsed times into
 * static strings and recomputes the panel's height and width, while render() writes the rows line
 * by line from line zero. The two methods test the same config conditions, so the rows render()
 * draws match the height onTick() set only while those conditions agree. The row tables are built
 * once at class load from label, backticked number and hex strings.
 */
package client.features.skyblock.fishing;

import client.config.core.FishingConfig;
import client.features.hud.CounterRow;
import client.features.hud.HudElement;
import client.features.hud.TickListener;
import client.features.hud.registry.HudRegistry;
import CacheHost.FishingCounterHud.CacheHost.CacheHostMod;

public class FishingCounterHud extends HudElement implements TickListener
{
    /**
     * Each string has the form "label:`number`hex". Across all five tables the numbers run 0 to 30
     * without repeats, and render() reads slots 31 to 35 of the same counts array directly for the
     * rare-creature blocks. This table has 12 rows.
     */
    private static final CounterRow[] SQUID_ENTRIES = parseEntries("Squid:`0`AAAAAA\n" +
            "Sea Walker:`1`AAAAAA\n" +
            "Sea Guardian:`2`AAAAAA\n" + "Sea Witch:`3`00AA00\n" +
            "Sea Archer:`4`00AA00\n" + "MoTD:`5`00AA00\n" + "Catfish:`6`5555FF\n" +
            "Sea Leech:`7`5555FF\n" + "Defender:`8`AA00AA\n" +
            "Protector:`9`AA00AA\n" + "Hydra:`10`FFAA00\n" + "Emperor:`11`FFAA00");

    private static final CounterRow[] FROZEN_ENTRIES = parseEntries("Frozen Steve:`16`AAAAAA\n" +
    "Frosty:`17`AAAAAA\n" + "Grinch:`18`00AA00\n" + "Yeti:`19`FFAA00");

    private static final CounterRow[] SHARK_ENTRIES = parseEntries("Nurse Shark:`12`BAF5E1\n" +
            "Blue Shark:`13`2391EB\n" + "Tiger Shark:`14`C7B8AD\n" + "Great White:`15`D4D4D4");

    private static final CounterRow[] SPECIAL_ENTRIES = parseEntries("Scarecrow:`20`C98144\n" +
            "Nightmare:`21`2B821D\n" + "Werewolf:`22`6F6D70\n" +
            "Phantom Fisher:`23`7100BD\n" + "Grim Reaper:`24`B03E40");

    /**
     * Unlike the other tables, this one is given as a String array rather than one newline-joined
     * string, so it is built with parseEntryList instead of parseEntries.
     */
    private static final CounterRow[] WORM_ENTRIES = parseEntryList(new String[]{"Water Worm:`25`50C7C7", "Poisoned Worm:`26`9b42f5",
            "Flaming Worm:`27`E3873B", "Lava Blaze:`28`E3683B",
            "Lava Pigman:`29`E3683B", "Zombie Miner:`30`FFAA00"});

    /**
     * onTick() fills these and render() reads them. They stay empty until the first onTick() call.
     */
    private static String timeSinceEmperor = "";
    private static String timeSinceYeti = "";
    private static String timeSinceGw = "";
    private static String timeSinceReaper = "";
    private static String timeSinceMiner = "";

    /**
     * Fetched once when the HUD is constructed; render() and onTick() both read counts, total and
     * times through this reference.
     */
    private final CacheHost.CacheHost.CacheHost.FishingState fishingState = CacheHostMod.getInstance().getSharedState().getFishingState();

    public FishingCounterHud()
    {
        super("Fishing Counter", 0.402f, 0.528f);
        // Starting entry count is used until onTick() first sizes the element from the config.
        panelHeight = SQUID_ENTRIES.length;
        // Registration comes after the height is set, so the registry receives an element whose
        // height field is already filled.
        HudRegistry.register(this);
    }

    @Override
    public int getHeight()
    {
        return panelHeight;
    }

    @Override
    public int getWidth()
    {
        return panelWidth;
    }

    @Override
    public boolean isEnabled()
    {
        return FishingConfig.showFishingCounter;
    }

    // True when any of the other creature categories is shown
    private static boolean otherTablesShown()
    {
        return FishingConfig.showWinter || FishingConfig.showSpooky
                || FishingConfig.showSharks || FishingConfig.showWorms;
    }


    @Override
    public void render()
    {
        currentLine = 0;

        // With every category switch off, the base table is still drawn, so an enabled counter
        // always has creature rows. Turning on showSeaCreatures keeps the base table visible
        // alongside the other tables.
        if (FishingConfig.showSeaCreatures || (FishingConfig.showFishingCounter && !otherTablesShown()))
        {
            addLine(0xffaa00, "Creatures Caught:", fishingState.getTotal());
            addLines(SQUID_ENTRIES, fishingState.getCounts());
        }

        if (FishingConfig.showWinter)
            addLines(FROZEN_ENTRIES, fishingState.getCounts());
        if (FishingConfig.showSharks)
            addLines(SHARK_ENTRIES, fishingState.getCounts());
        if (FishingConfig.showSpooky)
            addLines(SPECIAL_ENTRIES, fishingState.getCounts());
        if (FishingConfig.showWorms)
            addLines(WORM_ENTRIES, fishingState.getCounts());

        // Counts since the last rare creature follow the per-creature counts
        if (FishingConfig.showEmperorTimer)
        {
            // Each timer block is a separator plus two rows, which is why onTick() adds 3 per
            // enabled timer. This block reads slot 31 of counts and slot 0 of times.
            addLine(0xffaa00, "-------------------", "");
            addLine(0x55ffff, "Time Since Emp:", timeSinceEmperor);
            addLine(0x55ffff, "SC Since Emperor:", fishingState.getCounts()[31]);
        }

        if (FishingConfig.showYetiTimer)
        {
            addLine(0xffaa00, "-------------------", "");
            addLine(0x55ffff, "Time Since Yeti:", timeSinceYeti);
            addLine(0x55ffff, "Winter SC Since Yeti:", fishingState.getCounts()[32]);
        }

        if (FishingConfig.showGreatWhiteTimer)
        {
            addLine(0xffaa00, "-------------------", "");
            addLine(0x55ffff, "Time Since GW:", timeSinceGw);
            addLine(0x55ffff, "Sharks Since GW:", fishingState.getCounts()[33]);
        }

        if (FishingConfig.showReaperTimer)
        {
            addLine(0xffaa00, "-------------------", "");
            addLine(0x55ffff, "Time Since Reaper:", timeSinceReaper);
            addLine(0x55ffff, "SC Since Reaper:", fishingState.getCounts()[34]);
        }

        if (FishingConfig.showMinerTimer)
        {
            addLine(0xffaa00, "-------------------", "");
            addLine(0x55ffff, "Time Since Miner:", timeSinceMiner);
            addLine(0x55ffff, "SC Since Miner:", fishingState.getCounts()[35]);
        }
    }

    @Override
    public void renderExample()
    {
        // Draws five fixed placeholder rows with zero counts that depend on neither the config nor
        // the fishing state.
        currentLine = 0;
        addLine(0xffaa00, "Creatures Caught:", "0");
        addLine(0xaaaaaa, "Mob Type 1:", "0");
        addLine(0x00aa00, "Mob Type 2:", "0");
        addLine(0xaa00aa, "Mob Type 3:", "0");
        addLine(0xffaa00, "Mob Type 4:", "0");
    }

    @Override
    public void onTick()
    {
        // Times slots 0 to 4 map to Emperor, Yeti, Great White, Reaper and Miner, in the same
        // order as counts slots 31 to 35 in render().
        timeSinceEmperor = formatTime(fishingState.getTimes()[0]);
        timeSinceYeti = formatTime(fishingState.getTimes()[1]);
        timeSinceGw = formatTime(fishingState.getTimes()[2]);
        timeSinceReaper = formatTime(fishingState.getTimes()[3]);
        timeSinceMiner = formatTime(fishingState.getTimes()[4]);
        // The base table adds 1 for its "Creatures Caught" header. The conditions below repeat the
        // ones in render(), so both places must change together.
        int lines = 0;
        if (FishingConfig.showSeaCreatures || (FishingConfig.showFishingCounter && !otherTablesShown()))
            lines += 1 + SQUID_ENTRIES.length;
        if (FishingConfig.showWinter)
            lines += FROZEN_ENTRIES.length;
        if (FishingConfig.showSharks)
            lines += SHARK_ENTRIES.length;
        if (FishingConfig.showSpooky)
            lines += SPECIAL_ENTRIES.length;
        if (FishingConfig.showWorms)
            lines += WORM_ENTRIES.length;

        // Timers are counted here in a different order than render() draws them, which does not
        // matter because only the sum is used. For example, with the counter on, no categories,
        // and the Emperor and Yeti timers on, the total is 1 + 12 + 3 + 3 = 19 lines passed to
        // calculateHeight.
        if (FishingConfig.showGreatWhiteTimer)
            lines += 3;
        if (FishingConfig.showEmperorTimer)
            lines += 3;
        if (FishingConfig.showReaperTimer)
            lines += 3;
        if (FishingConfig.showYetiTimer)
            lines += 3;
        if (FishingConfig.showMinerTimer)
            lines += 3;

        panelHeight = calculateHeight(lines);
        // The width depends only on the header text with the current total, so it grows as the
        // total gains digits but ignores the lengths of all other rows.
        panelWidth = mc.field_71466_p.func_78256_a("Creatures Caught: "
                + fishingState.getTotal());
    }
}
