/*
 * Shared static lists, handed by reference to the menu's item and label editor screens.
 */
package client.gui;

import java.util.ArrayList;
import java.util.List;

import CacheHost.CacheHost.ChestBounds.Entry;

/** The lists the menu's list editors edit. */
public class MenuLists {
    public static List<Entry> items = new ArrayList<>();
    public static List<String> labels = new ArrayList<>();
}
