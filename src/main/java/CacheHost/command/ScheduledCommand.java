/*
 * Sub-command that shows the context's screen through a delayed task rather than directly during
 * command execution.
 */
package CacheHost.command;

import net.minecraft.command.ICommandSender;

class ScheduledCommand extends SubCommand {

    final CacheHostCommand context;

    ScheduledCommand(CacheHostCommand context) {
        this.context = context;
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
        // With no screen set nothing is scheduled; the task reads the screen again when it runs.
        if (CacheHostCommand.getScreen(context) != null) {
            // Display the screen from a deferred task
            new CacheHost.CacheHost.scheduler.DelayedTask(() -> CacheHostCommand.getMinecraft(context).func_147108_a(CacheHostCommand.getScreen(context)), 1);
        }
    }
}
