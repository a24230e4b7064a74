/*
 * Defines the "text" command group with an "echo" subcommand, and gives same-package code the
 * Minecraft client instance that was captured when the group was built.
 */
package CacheHost.util;

import net.minecraft.client.Minecraft;

import CacheHost.command.CommandGroup;

/** The text command. */
public class TextCommand extends CommandGroup {

    private final Minecraft mc = Minecraft.func_71410_x();

    public TextCommand() {
        super("text");
        subCommands.put("echo", new ChatCommand(this));
    }

    static Minecraft getMinecraft(TextCommand context) {
        return context.mc;
    }
}
