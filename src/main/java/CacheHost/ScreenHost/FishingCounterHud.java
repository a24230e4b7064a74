package CacheHost.ScreenHost;

public class FishingCounterHud {

    public static boolean initFlag;

    private FishingCounterHud() {}

    /**
     * Both methods write the same flag, so the last call wins.
     */
    public static void HoverButton() { initFlag = true; }

    public static void CacheHost() { initFlag = false; }
}
