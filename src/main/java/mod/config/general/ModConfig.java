/*
 * Static switches that both start on; powderTracker decides PowderTrackerPanel.isEnabled.
 */
package mod.config.general;

/** Settings of the powder and golem loot panels (saved as "modconfig"). */
public class ModConfig {
    public static boolean powderTracker = true;
    public static boolean showGolemLoot = true;
}
