/*
 * create and build each return a fresh object; build makes a default-constructed SessionStats on
 * every call.
 */
package CacheHost.core.CacheHost;

import CacheHost.CacheHost.ui.SessionStats;

/** Makes the session panel's totals. */
public class Builder {
    public static Builder create() {
        return new Builder();
    }

    public SessionStats build() {
        return new SessionStats();
    }
}
