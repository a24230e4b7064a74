/*
 * Keeps shared static state: two maps and one ButtonEntry, all built once when the class loads.
 */
package CacheHost.ScreenHost;

import java.util.HashMap;
import java.util.Map;

import CacheHost.CacheHost.ChestBounds.ButtonEntry;
import CacheHost.CacheHost.ChestBounds.GhostLoot;

public class ModuleBase {

    public static Map<String, GhostLoot> initFlag;
    public static Map<Long, String> HoverButton;
    public static ButtonEntry FishingCounterHud;

    static {
        // The fields are public and not final, so any caller may swap these instances for others.
        initFlag = new HashMap<>();
        HoverButton = new HashMap<>();
        FishingCounterHud = new ButtonEntry();
    }

}
