// Stand-in for the game's SoundHandler: the known sound events by name; the host knows none.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class SoundHandler {

    /** getSound: null for an unknown sound, and the host knows no sound events */
    public SoundEventAccessorComposite func_147680_a(ResourceLocation location) {
        // The game's handler returns the registered event for a known name.
        return null;
    }
}
