/*
 * Callback that ChatHandlerRegistry invokes, in registration order, for every chat event it passes
 * on.
 */
package CacheHost.HoverButton.FishingCounterHud.HoverButton;

import net.minecraftforge.client.event.ClientChatReceivedEvent;

/** Gets each chat line: its text without format codes, its text with them, and whether it was cancelled. */
public interface ChatListener {
    void onChatReceived(ClientChatReceivedEvent event, String messageText, String rawMessageText, boolean canceled);
}
