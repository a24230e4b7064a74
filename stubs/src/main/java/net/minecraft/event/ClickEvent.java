// Stand-in for the game's ClickEvent: what clicking a chat text does; nothing here reads it.
package net.minecraft.event;

public class ClickEvent {

    public enum Action {
    }

    /**
     * Both arguments are dropped here; the game keeps them.
     */
    public ClickEvent(Action action, String value) {
    }
}
