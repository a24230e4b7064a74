/*
 * Registers with ChatHandlerRegistry. For each chat line that was not cancelled and whose
 * messageText is a key of MILESTONE_LINES, it records the mapped ordinal on the current profile's
 * stats. The constructor also creates a FishingCounterHud and a MilestonePanel. It must run after
 * a ChatHandlerRegistry has been built, since register adds to that instance.
 */
package CacheHost.HoverButton.HoverButton.FishingCounterHud;

import java.util.Map;

import CacheHost.FishingCounterHud.CacheHost.CacheHostMod;
import CacheHost.HoverButton.FishingCounterHud.CacheHost.HoverButton.ChatHandlerRegistry;
import CacheHost.HoverButton.FishingCounterHud.HoverButton.ChatListener;

import net.minecraftforge.client.event.ClientChatReceivedEvent;

/**
 * Turns recognised chat lines into milestone stats on the current profile.
 */
public class MilestoneChatListener implements ChatListener {
    public static final Map<String, Integer> MILESTONE_LINES = new ChatMessageMap();

    public MilestoneChatListener() {
        new client.features.skyblock.fishing.FishingCounterHud();
        new MilestonePanel();
        ChatHandlerRegistry.register(this);
    }

    @Override
    public void onChatReceived(ClientChatReceivedEvent event,
            String messageText, String rawMessageText, boolean isFiltered) {
        // Only unfiltered messages whose whole text matches a key are counted, and the key's
        // Integer is what gets recorded.
        if (!isFiltered && MILESTONE_LINES.containsKey(messageText)) {
            CacheHostMod.getInstance().getProfile().getStats()
                    .record(MILESTONE_LINES.get(messageText));
        }
    }
}
