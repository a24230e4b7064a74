// Stand-in for the game's NetworkPlayerInfo: one tab-list entry: a name.
package net.minecraft.client.network;

public class NetworkPlayerInfo {
    /**
     * Only a name here; the game's entry also holds the profile, ping and game mode.
     */
    public final String name;

    public NetworkPlayerInfo(String name) {
        this.name = name;
    }
}
