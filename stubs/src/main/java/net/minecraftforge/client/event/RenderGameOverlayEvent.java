// Stand-in for Forge's RenderGameOverlayEvent: posted while the in-game overlay (HUD) is drawn.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {

    public enum ElementType {
        /**
         * The game's enum also lists each HUD element.
         */
        ALL
    }

    public final ElementType type;

    private RenderGameOverlayEvent(ElementType type) {
        this.type = type;
    }

    @Cancelable
    public static class Pre extends RenderGameOverlayEvent {

        public Pre(ElementType type) {
            super(type);
        }
    }

    public static class Post extends RenderGameOverlayEvent {

        public Post(ElementType type) {
            super(type);
        }
    }
}
