/*
 * Forge event base type that listeners may cancel, with no state of its own.
 */
package CacheHost.ClickListener;

import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class CancelableEvent extends Event {
}
