// Stand-in for the game's GuiPlayerTabOverlay: the tab list's order (by entry name) and each entry's shown name.
package net.minecraft.client.gui;

import com.google.common.collect.Ordering;

import net.minecraft.client.network.NetworkPlayerInfo;

public class GuiPlayerTabOverlay {
    public static final Ordering<NetworkPlayerInfo> field_175252_a = new Ordering<NetworkPlayerInfo>() {
        @Override
        public int compare(NetworkPlayerInfo a, NetworkPlayerInfo b) {
            // This compares names alone; the game's ordering puts spectators last and sorts by
            // team before it sorts by name.
            return a.name.compareTo(b.name);
        }
    };

    /** getPlayerName: the host's tab entries have no display name, so the entry's name */
    public String func_175243_a(NetworkPlayerInfo info) {
        return info.name;
    }
}
