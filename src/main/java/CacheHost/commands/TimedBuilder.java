/*
 * Pairs a StringBuilder with the wall-clock millisecond time it was wrapped, read through static
 * accessors that take the entry.
 */
package CacheHost.commands;

class TimedBuilder {
    private final StringBuilder builder;
    private final long createdAt;

    TimedBuilder(StringBuilder builder) {
        this.builder = builder;
        // Set once at construction and never updated afterward.
        this.createdAt = System.currentTimeMillis();
    }

    static StringBuilder getBuilder(TimedBuilder entry) {
        return entry.builder;
    }

    static long getCreatedAt(TimedBuilder entry) {
        return entry.createdAt;
    }
}
