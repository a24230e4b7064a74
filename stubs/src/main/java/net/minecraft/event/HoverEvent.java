// Stand-in for the game's HoverEvent: the tooltip of a chat text, kept as data.
package net.minecraft.event;

import net.minecraft.util.IChatComponent;

public class HoverEvent {

    public enum Action {
        SHOW_TEXT
    }

    private final IChatComponent value;

    /**
     * The action is dropped here; the game keeps it.
     */
    public HoverEvent(Action action, IChatComponent value) {
        this.value = value;
    }

    public IChatComponent getValue() {
        return value;
    }
}
