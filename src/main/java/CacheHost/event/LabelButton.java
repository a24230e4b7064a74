package CacheHost.event;

import CacheHost.ClickListener.FishingCounterHud;

/**
 * Adds nothing, so all state and behaviour come from FishingCounterHud.
 */
public class LabelButton extends FishingCounterHud {
}
