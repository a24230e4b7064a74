/*
 * Abstract base for subcommands, each run through execute with the sender and its argument
 * strings; all subclasses also share one static int array, created with three zero slots when the
 * class loads.
 */
package CacheHost.command;

import net.minecraft.command.ICommandSender;

public abstract class SubCommand {

    /**
     * One array shared by every subclass; setFlags swaps the reference without copying and accepts
     * null.
     */
    private static int[] flags;

    static {
        // Set up once when the class is loaded
        if (getFlags() == null) {
            setFlags(new int[3]);
        }
    }

    public abstract void execute(ICommandSender sender, String[] args);

    public static void setFlags(int[] flags) {
        SubCommand.flags = flags;
    }

    public static int[] getFlags() {
        return flags;
    }
}
