/*
 * Registers a command group named lookup with a single stats subcommand. It lends that subcommand
 * its US-locale number formatter through numberFormatOf.
 */
package CacheHost.ui;

import java.text.NumberFormat;
import java.util.Locale;

import CacheHost.command.CommandGroup;

/** The look-up command. */
public class LookupCommand extends CommandGroup {

    /**
     * US grouping prints 1234567 as 1,234,567 whatever the player's own locale is.
     */
    private final NumberFormat numbers = NumberFormat.getInstance(Locale.US);

    public LookupCommand() {
        super("lookup");
        subCommands.put("stats", new StatLookupCommand(this));
    }

    /**
     * Static accessor taking the command, so the subcommand reaches the private formatter through
     * the context it holds.
     */
    static NumberFormat numberFormatOf(LookupCommand command) {
        return command.numbers;
    }
}
