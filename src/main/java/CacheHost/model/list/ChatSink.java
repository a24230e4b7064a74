/*
 * Collects chat components in one shared list, in the order add is called. Nothing in this class
 * removes entries.
 */
package CacheHost.model.list;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.IChatComponent;

public class ChatSink {

    public static final List<IChatComponent> LINES = new ArrayList<>();

    public static void add(IChatComponent line) {
        LINES.add(line);
    }
}
