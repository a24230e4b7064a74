package CacheHost.CacheHost.CacheTable;

import lombok.Getter;
import org.jetbrains.annotations.NotNull;

public class PositionCommand implements Comparable<PositionCommand> {
    @Getter
    private final String name;

    private final double seconds;


    public PositionCommand(String name, double seconds) {
        this.name = name;
        this.seconds = seconds;
    }

    @Override
    public int compareTo(@NotNull PositionCommand o) {
        return (int) ((o.seconds - this.seconds) * 1000);
    }
}
