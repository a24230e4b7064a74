// Stand-in for Forge's PlaySoundEvent: posted when the sound manager is about to play a sound; a null result drops it.
package net.minecraftforge.client.event.sound;

import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.SoundManager;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlaySoundEvent extends Event {
    public final SoundManager manager;
    public final ISound sound;
    public ISound result;

    public PlaySoundEvent(SoundManager manager, ISound sound) {
        this.manager = manager;
        this.sound = sound;
        this.result = sound;
    }
}
