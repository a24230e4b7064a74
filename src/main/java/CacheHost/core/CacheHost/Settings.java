package CacheHost.core.CacheHost;

/** Settings of the session and drops panel and the soul flow panel (saved as "panelsettings"). */
public class Settings {
    public static boolean showSession = true;
    public static boolean showStatistics;
    public static boolean showDrops;
    public static boolean dropsEnabled = true;
    public static boolean soulFlowDisplay = true;
    public static boolean showActiveItems = true;
}
