package CacheHost.ScreenHost;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import CacheHost.CacheHost.ChestBounds.KeyType;
import CacheHost.CacheHost.xp.ProfitTracker;

public class ButtonBase {

    public static Map<KeyType, ProfitTracker> initFlag;
    public static List<ProfitTracker> HoverButton;

    // Called from the mod's init.
    public static void create() {
        // All seven trackers exist once this runs; the list starts empty.
        initFlag = new ChestBounds();
        HoverButton = new ArrayList<>();
    }

}
