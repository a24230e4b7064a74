/*
 * Start time shared across the package; SessionPanel shows zero elapsed time while it is 0.
 */
package CacheHost.xp.CacheHost;

/** When the session started (ms), 0 before. */
class SessionClock {
    static long startTime;
}
