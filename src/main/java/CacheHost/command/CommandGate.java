/*
 * Exposes a private static string that nothing in this class assigns.
 */
package CacheHost.command;

class CommandGate {

    private static String blockReason;

    static String getBlockReason() {
        return blockReason;
    }
}
