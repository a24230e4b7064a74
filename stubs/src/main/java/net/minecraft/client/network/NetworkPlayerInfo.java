// Stand-in for the game's NetworkPlayerInfo: one tab-list entry: a name and an optional display name.
package net.minecraft.client.network;

import net.minecraft.util.IChatComponent;

public class NetworkPlayerInfo {
    public final String name;
    private IChatComponent displayName;

    public NetworkPlayerInfo(String name) {
        this.name = name;
    }

    /** getDisplayName */
    public IChatComponent func_178854_k() {
        return displayName;
    }

    /** setDisplayName */
    public void func_178859_a(IChatComponent displayName) {
        this.displayName = displayName;
    }
}
