/*
 * Keeps one static instance whose listener list receives every chat event the Forge bus delivers
 * to it. The func_76338_a text is computed once per event and shared by all listeners. The
 * constructor stores the instance and subscribes it, so it must run before register, which adds to
 * that stored instance's list.
 */
package CacheHost.HoverButton.FishingCounterHud.CacheHost.HoverButton;

import java.util.ArrayList;
import java.util.List;

import CacheHost.HoverButton.FishingCounterHud.HoverButton.ChatListener;

import net.minecraft.util.StringUtils;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/** Hands every chat line (not action-bar lines) to the registered chat listeners. */
public class ChatHandlerRegistry {
    private static ChatHandlerRegistry instance;
    private final List<ChatListener> listeners = new ArrayList<>();

    public ChatHandlerRegistry() {
        instance = this;
        MinecraftForge.EVENT_BUS.register(this);
    }

    public static void register(ChatListener listener) {
        instance.listeners.add(listener);
    }

    /**
     * receiveCanceled lets through events that earlier handlers cancelled, and each listener is
     * told whether that happened.
     */
    @SubscribeEvent(receiveCanceled = true)
    public void onChat(ClientChatReceivedEvent event) {
        if (event.type == 2) {
            return;
        }
        String text = StringUtils.func_76338_a(event.message.func_150260_c());
        for (ChatListener listener : listeners) {
            listener.onChatReceived(event, text, event.message.func_150254_d(), event.isCanceled());
        }
    }
}
