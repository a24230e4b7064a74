/*
 * Calls chain on one object: the static CacheHost returns its argument, and the instance CacheHost
 * and LabelButton both return this.
 */
package CacheHost.ChestBounds;

/**
 * The owner of the log panel's jobs. Nothing in the tree says what its two refreshes redo, so they do nothing.
 */
class LogJobOwner {

    static LogJobOwner CacheHost(LogJobOwner context) {
        return context;
    }

    LogJobOwner CacheHost() {
        return this;
    }

    LogJobOwner LabelButton() {
        return this;
    }

    void ScreenStore() {
    }

    void FishingCounterHud() {
    }
}
