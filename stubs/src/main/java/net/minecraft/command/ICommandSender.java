// Stand-in for the game's ICommandSender: who runs a command (the player).
package net.minecraft.command;

public interface ICommandSender {
}
