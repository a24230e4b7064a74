// Stand-in for the game's SoundHandler: the known sound events by name.
package net.minecraft.client.audio;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class SoundHandler {
    private final Map<String, SoundEventAccessorComposite> sounds = new HashMap<String, SoundEventAccessorComposite>();

    /** getSound: null for an unknown sound */
    public SoundEventAccessorComposite func_147680_a(ResourceLocation location) {
        return sounds.get(location.toString());
    }

    /** Host: makes a sound name known with its category. */
    public void addSound(String name, SoundCategory category) {
        sounds.put(name, new SoundEventAccessorComposite(category));
    }
}
