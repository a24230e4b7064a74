/*
 * Package-private holder of one static status string, read only through getStatus.
 */
package CacheHost.commands;

class CommandStatus {

    private static String status;

    static String getStatus() {
        return status;
    }
}
