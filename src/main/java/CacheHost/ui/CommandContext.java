package CacheHost.ui;

import java.text.NumberFormat;
import java.util.Locale;

import CacheHost.command.CommandGroup;

/** The look-up command. */
public class CommandContext extends CommandGroup {

    private final NumberFormat numbers = NumberFormat.getInstance(Locale.US);

    public CommandContext() {
        super("lookup");
        subCommands.put("stats", new StatLookupCommand(this));
    }

    static NumberFormat translate(CommandContext context) {
        return context.numbers;
    }
}
