/*
 * Shows text only in the local client player's chat; the String form wraps it in a plain component
 * and calls the other overload.
 */
package CacheHost.client.chat;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

/** The mod's one chat helper: shows a line in the player's own chat. */
public class ChatHelper {

    public static void sendMessage(String text) {
        sendMessage(new ChatComponentText(text));
    }

    public static void sendMessage(IChatComponent message) {
        Minecraft.func_71410_x().field_71439_g.func_146105_b(message);
    }
}
