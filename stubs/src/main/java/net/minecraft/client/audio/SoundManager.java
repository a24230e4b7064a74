// Stand-in for the game's SoundManager: plays sounds; holds the sound handler.
package net.minecraft.client.audio;

public class SoundManager {
    public final SoundHandler field_148622_c = new SoundHandler();
}
