/*
 * Static session state: a running flag and eight display strings, each starting empty.
 */
package CacheHost.xp;

import java.util.Arrays;

/** Whether a session runs, and its shown values. */
public class Session {
    public static boolean active;
    public static String[] info = new String[8];

    static {
        Arrays.fill(info, "");
    }
}
