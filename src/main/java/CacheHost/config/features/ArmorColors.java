package CacheHost.config.features;

import java.util.ArrayList;
import java.util.List;

import CacheHost.client.chat.ColorEntry;

/** Settings: colours chosen for leather armour, one entry an item. */
public class ArmorColors {

    public static boolean enabled = true;
    public static List<ColorEntry> entries = new ArrayList<>();
}
