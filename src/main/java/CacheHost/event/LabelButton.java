package CacheHost.event;

/**
 * Adds nothing, so all state and behaviour come from FishingCounterHud.
 */
public class LabelButton extends FishingCounterHud {
}
