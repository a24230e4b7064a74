/*
 * Exposes one shared static string through current(); it is null until assigned.
 */
package CacheHost.util;

public class Text {

    private static String current;

    public static String current() {
        return current;
    }
}
