package CacheHost.ui;

import java.text.NumberFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;

import CacheHost.command.ButtonEntry;

/** The look-up command: runs the sub-command named by its first argument. */
public class CommandContext extends CommandBase {

    private final NumberFormat numbers = NumberFormat.getInstance(Locale.US);
    private final Map<String, ButtonEntry> subCommands = new LinkedHashMap<>();

    public CommandContext() {
        subCommands.put("stats", new GhostLoot(this));
    }

    static NumberFormat translate(CommandContext context) {
        return context.numbers;
    }

    @Override
    public String func_71517_b() {
        return "lookup";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/lookup " + String.join("|", subCommands.keySet());
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) throws CommandException {
        ButtonEntry sub = args.length == 0 ? null : subCommands.get(args[0]);
        if (sub == null) {
            throw new CommandException(func_71518_a(sender));
        }
        String[] rest = new String[args.length - 1];
        System.arraycopy(args, 1, rest, 0, rest.length);
        sub.execute(sender, rest);
    }
}
