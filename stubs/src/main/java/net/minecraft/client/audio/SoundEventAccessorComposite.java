// Stand-in for the game's SoundEventAccessorComposite: a known sound event and its category (the host makes none).
package net.minecraft.client.audio;

public abstract class SoundEventAccessorComposite {

    /** getSoundCategory */
    public abstract SoundCategory func_148728_d();
}
