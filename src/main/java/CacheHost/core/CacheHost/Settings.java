/*
 * Static switches, read and written directly; showStatistics, showDrops and disabled start false
 * by Java default, and the rest start true.
 */
package CacheHost.core.CacheHost;

/** Settings of the session and drops panel, the soul flow panel and the hit counter (saved as "panelsettings"). */
public class Settings {
    public static boolean showSession = true;
    public static boolean showStatistics;
    public static boolean showDrops;
    public static boolean dropsEnabled = true;
    public static boolean soulFlowDisplay = true;
    public static boolean showActiveItems = true;
    /** The hit counter counts only while this is not set. */
    public static boolean disabled;
}
