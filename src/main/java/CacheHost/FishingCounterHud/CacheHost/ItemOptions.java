/*
 * Registered as an instance, so ConfigManager saves these four public non-static booleans.
 */
package CacheHost.FishingCounterHud.CacheHost;

/** Settings of the chest-menu item buttons, saved by the settings manager. */
public class ItemOptions {
    public boolean simpleMode = false;
    public boolean showIndicator = false;
    public boolean showIndicatorAlt = false;
    public boolean showIndicatorExtra = false;
}
