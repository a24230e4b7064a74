/*
 * Pairs a name with a length in seconds and orders instances longest first, because compareTo
 * subtracts this from the other: 2.5 sorts before 1.0.
 */
package CacheHost.CacheHost.CacheTable;

import lombok.Getter;
import org.jetbrains.annotations.NotNull;

public class NamedDuration implements Comparable<NamedDuration> {
    @Getter
    private final String name;

    private final double seconds;


    public NamedDuration(String name, double seconds) {
        this.name = name;
        this.seconds = seconds;
    }

    @Override
    public int compareTo(@NotNull NamedDuration o) {
        // Differences under a millisecond truncate to 0 and compare equal.
        return (int) ((o.seconds - this.seconds) * 1000);
    }
}
