// Stand-in for the game's ClickEvent: what clicking a chat text does, kept as data.
package net.minecraft.event;

public class ClickEvent {

    public enum Action {
        OPEN_URL, RUN_COMMAND, SUGGEST_COMMAND
    }

    private final Action action;
    private final String value;

    public ClickEvent(Action action, String value) {
        this.action = action;
        this.value = value;
    }
}
