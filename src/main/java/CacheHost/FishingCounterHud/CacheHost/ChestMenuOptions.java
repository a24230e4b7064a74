/*
 * Static fields only, so the class itself is registered and ConfigManager saves all four non-final
 * fields.
 */
package CacheHost.FishingCounterHud.CacheHost;

/** Settings of the chest-menu screen, saved by the settings manager. */
public class ChestMenuOptions {
    public static boolean enabled = true;
    public static boolean hideArrowButton = false;
    public static boolean compactButtons = false;
    public static float guiScale = 1.0F;
}
