/*
 * Static state shared across the mod, built once at class load: two string maps, the map of named
 * line lists that ListLoadTask fills, a string unmasked from a char array, and a long set to zero.
 */
package CacheHost.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadedLists {
    public static HashMap<String, String> initFlag;
    public static HashMap<String, String> cachedValues;
    public static String ChestBounds;
    public static String LabelButton;
    public static Map<String, List<String>> lists;
    public static long HighlightButton;

    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int i = 0;
        // Undo the repeating seven-value XOR mask
        while (i < length) {
            int mask;
            // The position modulo 7 picks the mask, so positions 0, 7 and 14 all share the case-0
            // mask.
            switch (i % 7) {
                case 0:
                    mask = 125;
                    break;
                case 1:
                    mask = 29;
                    break;
                case 2:
                    mask = 29;
                    break;
                case 3:
                    mask = 4;
                    break;
                case 4:
                    mask = 47;
                    break;
                case 5:
                    mask = 77;
                    break;
                default:
                    mask = 31;
                    break;
            }
            // Each char is XORed with 101 combined with its position's mask; XOR undoes itself, so
            // the same step both masks and unmasks.
            chars[i] = (char) (chars[i] ^ (101 ^ mask));
            i++;
        }
        String value = new String(chars);
        initFlag = new HashMap();
        cachedValues = new HashMap();
        ChestBounds = value;
        // Created here, at class load, because ListLoadTask.run puts into this map without
        // checking it for null.
        lists = new HashMap();
        HighlightButton = 0L;
    }
}
