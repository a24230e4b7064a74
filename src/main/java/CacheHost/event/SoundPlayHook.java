/*
 * Forwards each sound the game is about to play to the Forge event bus as the mod's own event,
 * passing the same manager and sound through; onPlaySound runs only once an instance is registered
 * on the bus.
 */
package CacheHost.event;

import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/** Posts the mod's sound event (SoundPlayEvent) for each sound the game plays; cancelling it drops the sound. */
public class SoundPlayHook {

    @SubscribeEvent
    public void onPlaySound(PlaySoundEvent event) {
        // EVENT_BUS.post returns true when a listener cancelled the posted event, and only then is
        // the sound's result cleared.
        if (MinecraftForge.EVENT_BUS.post(new SoundPlayEvent(event.manager, event.sound))) {
            event.result = null;
        }
    }
}
