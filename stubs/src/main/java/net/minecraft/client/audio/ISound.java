// Stand-in for the game's ISound: a sound to play: its name, volume and pitch.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public interface ISound {

    /** getSoundLocation */
    ResourceLocation func_147650_b();

    /** getVolume */
    float func_147653_e();

    /** getPitch */
    float func_147655_f();
}
