/*
 * One static flag, false until some code sets it.
 */
package CacheHost.common.CacheHost;

/** Tracker settings: whether trackers of several skills may run at once. */
public class Config {
    public static boolean multiInstance = false;
}
