/*
 * Static raw list that StoreListTask.run overwrites before its refreshes.
 */
package CacheHost.FishingCounterHud.CacheHost;

import java.util.ArrayList;

/**
 * The list the last log task stored.
 */
public class LogListStore {
    public static ArrayList currentList;
}
