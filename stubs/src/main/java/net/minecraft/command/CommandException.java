// Stand-in for the game's CommandException: a command failed; its message is shown in red.
package net.minecraft.command;

public class CommandException extends Exception {

    public CommandException(String message) {
        super(message);
    }
}
