package CacheHost.command;

import CacheHost.FishingCounterHud.CacheHost.ConfigManager;
import CacheHost.CacheHost.ChestBounds.Entry;
import CacheHost.config.features.ArmorColors;

/** Stores the colour chosen in the picker for the held item, in place of its old one. */
class ClickListener {

    final ArmorDyeCommand command;
    final String name;
    final ChargeIndicatorGui gui;

    ClickListener(ArmorDyeCommand command, String name, ChargeIndicatorGui gui) {
        this.command = command;
        this.name = name;
        this.gui = gui;
    }

    void onColor(int rgb) {
        ArmorColors.entries.removeIf(entry -> entry.getKey().equals(name));
        ArmorColors.entries.add(new Entry(name, String.format("%06x", rgb)));
        ConfigManager.instance.save();
    }
}
