package CacheHost.ClickListener;

/**
 * Adds no state of its own; subclasses CancelableEvent.
 */
public class HighlightButton extends CancelableEvent{
}
