package CacheHost.ClickListener;

/**
 * Adds no state of its own; subclasses CancelableEvent.
 */
public class ChestBounds extends CancelableEvent{
}
