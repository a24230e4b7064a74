/*
 * Static feature switch, on by default, and a shared mutable entry list that starts empty.
 */
package CacheHost.config.features;

import java.util.ArrayList;
import java.util.List;

import CacheHost.CacheHost.ChestBounds.Entry;

/** Settings: colours chosen for leather armour, one entry an item. */
public class ArmorColors {

    public static boolean enabled = true;
    public static List<Entry> entries = new ArrayList<>();
}
