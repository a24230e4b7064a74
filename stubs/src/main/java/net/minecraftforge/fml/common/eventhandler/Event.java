// Stand-in for Forge's Event: the base of every event; nothing in the mod cancels one.
package net.minecraftforge.fml.common.eventhandler;

public class Event {

    public boolean isCanceled() {
        return false;
    }
}
