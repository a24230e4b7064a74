/*
 * A public static string array, starting with no elements, that callers may replace as a whole.
 */
package CacheHost.tracker;

/** Settings of the chest tracker: the chat patterns that name the tracked stand; saved by ConfigManager as "codec". */
public class Codec {

    public static String[] strings = {};
}
