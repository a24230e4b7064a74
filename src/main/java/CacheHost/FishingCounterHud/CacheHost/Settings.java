package CacheHost.FishingCounterHud.CacheHost;

/** Settings read by the render helper; saved by ConfigManager as "settings". */
public class Settings {

    /** Part of the rarity background's texture path. */
    public static String texturePath = "";
    /** Opacity of the rarity background, in percent. */
    public static int opacity = 100;
}
