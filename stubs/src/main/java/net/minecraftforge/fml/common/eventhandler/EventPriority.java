// Stand-in for Forge's EventPriority: HIGHEST handlers run before NORMAL ones.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
    /**
     * Forge also has HIGH, LOW and LOWEST.
     */
    HIGHEST, NORMAL
}
