package CacheHost.ScreenHost;

import java.util.HashMap;
import java.util.Map;

import CacheHost.CacheHost.ChestBounds.ButtonEntry;
import CacheHost.CacheHost.ChestBounds.GhostLoot;

public class ModuleBase {

    /**
     * Two separate HashMap instances are stored below, so the two ids never share one map.
     */
    public static Map<String, GhostLoot> initFlag;
    public static Map<Long, String> HoverButton;
    public static ButtonEntry FishingCounterHud;

    // Fields are initialised indirectly through FieldAccess by numeric id.
    static {
        FieldAccess.set(1646984300, new HashMap<>());
        FieldAccess.set(1672346737, new HashMap<>());
        FieldAccess.set(1924856946, new ButtonEntry());
    }

}
