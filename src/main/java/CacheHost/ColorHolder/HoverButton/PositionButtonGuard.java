/*
 * Holds one private empty array with no setter, so getFlags never returns null.
 */
package CacheHost.ColorHolder.HoverButton;

/** The position button's flow guard, left on the working path (non-null). */
class PositionButtonGuard {
    private static String[] flags = new String[0];

    static String[] getFlags() {
        return flags;
    }
}
