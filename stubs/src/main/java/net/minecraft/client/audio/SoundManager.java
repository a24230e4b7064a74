// Stand-in for the game's SoundManager: plays sounds; holds the sound handler.
package net.minecraft.client.audio;

import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;

public class SoundManager {
    public final SoundHandler field_148622_c = new SoundHandler();

    /** playSound: Forge's PlaySoundEvent comes first; the stand-in makes no sound itself. */
    public void func_148611_c(ISound sound) {
        // The event's result is ignored here; Forge's game plays the sound the result holds, or
        // none.
        MinecraftForge.EVENT_BUS.post(new PlaySoundEvent(this, sound));
    }
}
