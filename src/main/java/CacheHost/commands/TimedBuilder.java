package CacheHost.commands;

class TimedBuilder {
    private final StringBuilder CacheHost;
    private final long HoverButton;

    TimedBuilder(StringBuilder b) {
        this.CacheHost = b;
        this.HoverButton = System.currentTimeMillis();
    }

    static StringBuilder CacheHost(TimedBuilder entry) {
        return entry.CacheHost;
    }

    static long HoverButton(TimedBuilder entry) {
        return entry.HoverButton;
    }
}
