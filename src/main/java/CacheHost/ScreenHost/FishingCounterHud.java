package CacheHost.ScreenHost;

public class FishingCounterHud {

    public static boolean initFlag;

    private FishingCounterHud() {}

    /**
     * Both methods write the same id, so the last call wins.
     */
    public static void HoverButton() { FieldAccess.set(389675899, true); }

    public static void CacheHost() { FieldAccess.set(389675899, false); }
}
