/*
 * Holds a chat component with its one-byte type and is posted as a Forge event; the type byte is
 * stored exactly as passed.
 */
package CacheHost.ClickListener;

import net.minecraft.util.IChatComponent;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Cancelable; listeners may replace component, while type stays fixed after construction.
 */
@Cancelable
public class ChatPacketEvent extends Event {
    public IChatComponent component;
    public final byte type;

    public ChatPacketEvent(byte type, IChatComponent component){
        this.type = type;
        this.component = component;
    }

}
