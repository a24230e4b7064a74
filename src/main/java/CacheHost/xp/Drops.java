/*
 * One shared map from integer value to item name, kept in insertion order.
 */
package CacheHost.xp;

import java.util.LinkedHashMap;
import java.util.Map;

/** The drop list: value to item name, drawn bottom row first. */
public class Drops {
    public static Map<Integer, String> entries = new LinkedHashMap<>();
}
