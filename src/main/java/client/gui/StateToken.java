/*
 * Exposes one static string through current(), which OptionListScreen tests for null.
 */
package client.gui;

/** Flow guard: null keeps the option list on its working path. */
class StateToken {
    private static String token;

    static String current() {
        return token;
    }
}
