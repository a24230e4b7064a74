/*
 * Cancelable event describing a sound about to play: the sound itself, its category from the sound
 * manager's accessor lookup, and its name, all read once in the constructor.
 */
package CacheHost.event;

import CacheHost.ClickListener.WindowEvent;

import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.SoundCategory;
import net.minecraft.client.audio.SoundEventAccessorComposite;
import net.minecraft.client.audio.SoundManager;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Cancelable, so a handler may cancel it; every field is final and set only here.
 */
@Cancelable
public class SoundPlayEvent extends Event {
    public final String soundName;
    public final ISound sound;
    public final SoundCategory soundCategory;

    public SoundPlayEvent(SoundManager soundManager, ISound sound) {
        // The lookup is keyed by the sound's func_147650_b value, the same value the name is read
        // from below.
        SoundEventAccessorComposite composite = soundManager.field_148622_c.func_147680_a(sound.func_147650_b());
        // This array is used only in the null test that picks the category.
        int[] flowState = WindowEvent.getHolder();
        {
            this.sound = sound;
            {
                SoundEventAccessorComposite accessor = composite;
                {
                    // with a non-null flow state the category is read without a null check
                    soundCategory = flowState != null || accessor != null ? accessor.func_148728_d() : null;
                }
                // Read from the same value that keyed the lookup above.
                soundName = sound.func_147650_b().func_110623_a();
            }
        }
    }
}
