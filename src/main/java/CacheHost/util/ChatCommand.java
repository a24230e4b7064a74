/*
 * Joins the command arguments, swaps each pattern match for "§", and sends the line to ChatSink or
 * to the player from the TextCommand context.
 */
package CacheHost.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;

import CacheHost.command.SubCommand;
import CacheHost.core.data.Registry;
import CacheHost.model.list.ChatSink;

 class ChatCommand extends SubCommand {

    /**
     * Supplies the Minecraft instance used when the line does not go to ChatSink.
     */
    final TextCommand	context;

    ChatCommand(TextCommand value) {
        super();
        context = value;
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
 
        final String text = Text.current();
        StringBuilder sb = new StringBuilder();
        // Default pattern, replaced by the first argument only when Text.current() is non-null.
        String regex = "&";
        for (String str : args) {
            // with a text set, the first argument becomes the pattern
            if (text != null) {
                regex = str;
                break;
            }
            sb.append(str).append(" ");
        }
        // Example: args "a&b" and "c" join to "a&b c " and become "a§b c ".
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(sb.toString());
        sb = new StringBuilder(m.replaceAll("§"));
        // ChatSink needs both no current text and Registry.ENABLED.
        if (text == null && Registry.ENABLED) {
            ChatSink.add(new ChatComponentText(sb.toString()));
        } else {
            TextCommand.getMinecraft(context).field_71439_g.func_146105_b(new ChatComponentText(sb.toString()));
        }
    }
  
}
