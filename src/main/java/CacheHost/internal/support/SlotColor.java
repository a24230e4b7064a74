package CacheHost.internal.support;

import CacheHost.FishingCounterHud.CacheHost.ConfigManager;

/**
 * A setting chosen from a list: the chosen value, saved when applied.
 */
class SlotColor {
    private String chosen;

    static void lookup(SlotColor setting, String value) {
        setting.chosen = value;
    }

    static void lookup(SlotColor setting) {
        ConfigManager.instance.save();
    }
}
