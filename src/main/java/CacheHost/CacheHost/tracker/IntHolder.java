/*
 * Shares one static int array; nothing here assigns it.
 */
package CacheHost.CacheHost.tracker;

/** Flow guard: stays null, which keeps the trackers on their working path. */
public class IntHolder {
    private static int[] values;

    public static int[] getValues() {
        return values;
    }
}
