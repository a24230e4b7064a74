package CacheHost.event;

import CacheHost.ClickListener.CancelableEvent;

/**
 * Adds nothing, so all state and behaviour come from CancelableEvent.
 */
public class LabelButton extends CancelableEvent {
}
