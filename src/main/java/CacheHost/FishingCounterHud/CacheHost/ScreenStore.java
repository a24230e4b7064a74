package CacheHost.FishingCounterHud.CacheHost;

import java.util.ArrayList;

/**
 * The list the last log task stored.
 */
public class ScreenStore {
    public static ArrayList currentList;
}
