/*
 * One global switch, false until turnOn runs; the private constructor stops instances from being
 * made elsewhere.
 */
package CacheHost.ScreenHost;

public class OnOffFlag {

    public static boolean on;

    private OnOffFlag() {}

    /**
     * Both methods write the same flag, so the last call wins.
     */
    public static void turnOn() { on = true; }

    public static void turnOff() { on = false; }
}
