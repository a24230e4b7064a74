/*
 * Counts client ticks on the Forge event bus and runs one task once the count runs out; the
 * constructor registers the instance, so creating it starts the countdown.
 */
package CacheHost.CacheHost.scheduler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/** Runs a task on the client thread after the given number of client ticks. */
public class DelayedTask {

    private final Runnable task;
    private int ticks;

    public DelayedTask(Runnable task, int ticks) {
        this.task = task;
        this.ticks = ticks;
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.START) {
            return;
        }
        // Pre-decrement, so ticks 1 runs at the next tick's start, and 0 or less also runs there.
        if (--ticks <= 0) {
            MinecraftForge.EVENT_BUS.unregister(this);
            task.run();
        }
    }
}
