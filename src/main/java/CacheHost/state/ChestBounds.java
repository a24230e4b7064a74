package CacheHost.state;

/**
 * The time of the last stats tick. (It can't stand as the class CacheHost.ChestBounds that the stats report
 * imported: a package has that name.)
 */
public class ChestBounds {
    public static final ChestBounds parentScreen = new ChestBounds();

    public long lastTick;
}
