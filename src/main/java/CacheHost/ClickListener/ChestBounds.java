package CacheHost.ClickListener;

/**
 * Adds no state of its own; subclasses the cancelable FishingCounterHud.
 */
public class ChestBounds extends CancelableEvent{
}
