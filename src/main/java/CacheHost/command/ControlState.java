/*
 * Exposes a private static string that nothing in this class assigns.
 */
package CacheHost.command;

class ControlState {

    private static String state;

    static String get() {
        return state;
    }
}
