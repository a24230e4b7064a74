package CacheHost.util;

import net.minecraft.client.Minecraft;

import CacheHost.command.CommandGroup;

/** The text command. */
public class CommandContext extends CommandGroup {

    private final Minecraft mc = Minecraft.func_71410_x();

    public CommandContext() {
        super("text");
        subCommands.put("echo", new ChatCommand(this));
    }

    static Minecraft getMinecraft(CommandContext context) {
        return context.mc;
    }
}
