/*
 * Static counters that stay at zero until other code sets them; nothing here changes or resets
 * them.
 */
package mod.data.loot;

/** Golem kills and their drops, as the golem loot panel reads them. */
public class GolemLootStats {
    public static int golemsKilled;
    public static int poppies;
    public static int enchantedEndStone;
    public static int crystalFragments;
    public static int epicGolems;
    public static int legendaryGolems;
    public static int golemCores;
}
