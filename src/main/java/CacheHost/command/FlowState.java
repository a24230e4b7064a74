/*
 * Holds a package-visible static marker string behind a getter.
 */
package CacheHost.command;

/** Flow guard: null keeps StatsCommand on its working path. */
class FlowState {

    static String marker;

    static String marker() {
        return marker;
    }
}
