/*
 * Each client tick, reads the sidebar, then stores the tab-list names, then scans those names for
 * highlighted players, so the scan always works on the names stored just before it.
 */
package CacheHost.CacheHost.HoverButton;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/** Whether the sidebar is the game's; reads the sidebar and the tab list at the start of each tick. */
public class ScoreboardState {
    public static boolean objectiveMatches;

    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.START) {
            // Skipping the END phase keeps the reads to once per tick.
            return;
        }
        ScoreboardReader.readScoreboardLines();
        ScoreboardReader.collectTabNames();
        try {
            ScoreboardReader.collectHighlighted();
        } catch (IllegalArgumentException e) {
            // the party line's group name is a hidden (blank) text: no pattern group has that name
        }
    }
}
