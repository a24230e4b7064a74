package CacheHost.ClickListener;

/**
 * Adds no state of its own; subclasses the cancelable FishingCounterHud.
 */
public class HighlightButton extends CancelableEvent{
}
