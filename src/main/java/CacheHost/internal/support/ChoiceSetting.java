/*
 * Keeps one chosen string per setting. apply(setting, value) stores the value, and apply(setting)
 * ignores its argument and only calls ConfigManager.instance.save().
 */
package CacheHost.internal.support;

import CacheHost.FishingCounterHud.CacheHost.ConfigManager;

/**
 * A setting chosen from a list: the chosen value, saved when applied.
 */
class ChoiceSetting {
    private String chosen;

    static void apply(ChoiceSetting setting, String value) {
        setting.chosen = value;
    }

    static void apply(ChoiceSetting setting) {
        ConfigManager.instance.save();
    }
}
