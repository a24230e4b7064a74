package CacheHost.ScreenHost;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import CacheHost.CacheHost.ChestBounds.KeyType;
import CacheHost.CacheHost.ChestBounds.ProfitTracker;

public class ButtonBase {

    public static Map<KeyType, ProfitTracker> initFlag;
    public static List<ProfitTracker> HoverButton;

    // Fields are initialised indirectly through FieldAccess by numeric id.
    static {
        // All seven trackers exist once this class loads; the list starts empty.
        FieldAccess.set(644610967, new ChestBounds());
        FieldAccess.set(740228211, new ArrayList<>());
    }

}
