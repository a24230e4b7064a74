/*
 * Base for a command that dispatches on its first argument to a named SubCommand and passes the
 * remaining arguments on.
 */
package CacheHost.command;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;

/** A command that runs the sub-command named by its first argument. */
public abstract class CommandGroup extends CommandBase {

    private final String name;
    protected final Map<String, SubCommand> subCommands = new LinkedHashMap<>();

    protected CommandGroup(String name) {
        this.name = name;
    }

    @Override
    public String func_71517_b() {
        return name;
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        // LinkedHashMap keeps registration order, so sub-commands a then b give "/name a|b".
        return "/" + name + " " + String.join("|", subCommands.keySet());
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) throws CommandException {
        // No arguments, or a name with no registered sub-command, throws the usage text as a
        // CommandException.
        SubCommand sub = args.length == 0 ? null : subCommands.get(args[0]);
        if (sub == null) {
            throw new CommandException(func_71518_a(sender));
        }
        // For ["dye", "x"] the sub-command receives ["x"]; a lone name gives it an empty array.
        String[] rest = new String[args.length - 1];
        System.arraycopy(args, 1, rest, 0, rest.length);
        sub.execute(sender, rest);
    }
}
