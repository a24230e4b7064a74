package CacheHost.command;

import net.minecraft.command.ICommandSender;

class ScheduledCommand extends ButtonEntry {

    final CommandContext context;

    ScheduledCommand(CommandContext context) {
        this.context = context;
    }

    @Override
    public void execute(ICommandSender sender, String[] ss) {
        // The screen is fetched again when the task runs, so that later value is shown.
        if (CommandContext.getScreen(context) != null) {
            // Display the screen from a deferred task
            new CacheHost.CacheHost.scheduler.DelayedTask(() -> CommandContext.getMinecraft(context).func_147108_a(CommandContext.getScreen(context)), 1);
        }
    }
}
