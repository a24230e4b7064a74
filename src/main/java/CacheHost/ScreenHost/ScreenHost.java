package CacheHost.ScreenHost;

public class ScreenHost {

    public static String initFlag;
    public static String ChestBounds;
    public static int HoverButton;
    public static int FishingCounterHud;

    // Fields are initialised indirectly through FieldAccess by numeric id.
    static {
        // These values take effect only when this class is first initialised.
        FieldAccess.set(-87753617, "");
        FieldAccess.set(-989660048, "");
        FieldAccess.set(239074209, 0);
        FieldAccess.set(359857056, 0);
    }

}
