package CacheHost.ChestBounds;

/**
 * The owner of the log panel's jobs. Nothing in the tree says what its two refreshes redo, so they do nothing.
 */
class CommandContext {

    static CommandContext CacheHost(CommandContext context) {
        return context;
    }

    CommandContext CacheHost() {
        return this;
    }

    CommandContext LabelButton() {
        return this;
    }

    void ScreenStore() {
    }

    void FishingCounterHud() {
    }
}
