// Stand-in for Forge's ClientCommandHandler: runs typed /commands that the mod registered on the client.
package net.minecraftforge.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.EnumChatFormatting;

public class ClientCommandHandler {

    public static ClientCommandHandler instance = new ClientCommandHandler();

    private final List<ICommand> commands = new ArrayList<ICommand>();

    /** registerCommand */
    public ICommand func_71560_a(ICommand command) {
        commands.add(command);
        return command;
    }

    /** executeCommand: 1 when a registered command ran, else 0. */
    public int func_71556_a(ICommandSender sender, String message) {
        String[] words = message.trim().replaceFirst("^/", "").split(" ");
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        for (ICommand command : commands) {
            if (command.func_71517_b().equalsIgnoreCase(words[0]) || command.func_71514_a().contains(words[0])) {
                // Returns 0 with no message; the game's handler tells the sender they lack
                // permission.
                if (!command.func_71519_b(sender)) {
                    return 0;
                }
                try {
                    command.func_71515_b(sender, args);
                } catch (CommandException e) {
                    ChatComponentText error = new ChatComponentText(e.getMessage());
                    error.func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.RED));
                    // The error goes to the player here, not to the sender as in the game's
                    // handler.
                    Minecraft.func_71410_x().field_71439_g.func_145747_a(error);
                }
                return 1;
            }
        }
        return 0;
    }
}
