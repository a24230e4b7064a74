/*
 * Receives the colour picked in ColorPickerScreen, records it against one item id in ArmorColors
 * and saves the config.
 */
package CacheHost.command;

import CacheHost.FishingCounterHud.CacheHost.ConfigManager;
import CacheHost.CacheHost.ChestBounds.Entry;
import CacheHost.config.features.ArmorColors;

/** Stores the colour chosen in the picker for the held item, in place of its old one. */
class ArmorColorListener {

    final ArmorDyeCommand command;
    final String itemUuid;
    final ColorPickerScreen gui;

    ArmorColorListener(ArmorDyeCommand command, String itemUuid, ColorPickerScreen gui) {
        this.command = command;
        this.itemUuid = itemUuid;
        this.gui = gui;
    }

    void onColor(int rgb) {
        // Removing every match before adding leaves exactly one entry for this id after each call.
        ArmorColors.entries.removeIf(entry -> entry.getKey().equals(itemUuid));
        // The colour is stored as six lowercase hex digits, so rgb 0xFF becomes "0000ff".
        ArmorColors.entries.add(new Entry(itemUuid, String.format("%06x", rgb)));
        ConfigManager.instance.save();
    }
}
