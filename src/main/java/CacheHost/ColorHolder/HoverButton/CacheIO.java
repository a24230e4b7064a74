package CacheHost.ColorHolder.HoverButton;

/** The position button's flow guard, left on the working path (non-null). */
class CacheIO {
    private static String[] entries = new String[0];

    static String[] getEntries() {
        return entries;
    }
}
