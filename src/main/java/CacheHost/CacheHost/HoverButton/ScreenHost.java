package CacheHost.CacheHost.HoverButton;

/**
 * The screen state the main mod object hands to the category tracker.
 */
public class ScreenHost {
}
