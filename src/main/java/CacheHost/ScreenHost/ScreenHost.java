/*
 * Holds four public static fields, two strings starting empty and two ints starting at zero, set
 * when the class loads.
 */
package CacheHost.ScreenHost;

public class ScreenHost {

    public static String initFlag;
    public static String ChestBounds;
    public static int HoverButton;
    public static int FishingCounterHud;

    static {
        initFlag = "";
        ChestBounds = "";
        HoverButton = 0;
        FishingCounterHud = 0;
    }

}
