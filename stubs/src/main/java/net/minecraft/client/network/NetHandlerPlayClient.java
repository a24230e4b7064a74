// Stand-in for the game's NetHandlerPlayClient: the connection's tab list.
package net.minecraft.client.network;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class NetHandlerPlayClient {
    /**
     * The entries are keyed by name here; the game's map is keyed by profile UUID.
     */
    private final Map<String, NetworkPlayerInfo> players = new LinkedHashMap<String, NetworkPlayerInfo>();

    /** getPlayerInfoMap */
    public Collection<NetworkPlayerInfo> func_175106_d() {
        return players.values();
    }

    /** Host: adds a tab-list entry (replacing one of the same name). */
    public void addPlayer(NetworkPlayerInfo info) {
        players.put(info.name, info);
    }

    /** Host: empties the tab list. */
    public void clearPlayers() {
        players.clear();
    }
}
