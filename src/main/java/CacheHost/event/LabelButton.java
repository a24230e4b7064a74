package CacheHost.event;

import CacheHost.ClickListener.CancelableEvent;

/**
 * Adds nothing, so all state and behaviour come from FishingCounterHud.
 */
public class LabelButton extends CancelableEvent {
}
