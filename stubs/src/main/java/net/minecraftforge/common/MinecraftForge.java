// Stand-in for Forge's MinecraftForge: holds the event bus (the host makes a fresh one per run).
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {

    public static EventBus EVENT_BUS = new EventBus();
}
