/*
 * Relays a sub-command to the alias's target command by rebuilding a slash command line from the
 * target name and arguments, then handing it to the client command handler unless the gate reports
 * a block reason.
 */
package CacheHost.command;

import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommandSender;
import net.minecraftforge.client.ClientCommandHandler;

public class ClientCommandRelay extends SubCommand {

    final CacheHost.CacheHost.CommandAlias alias;

    public ClientCommandRelay(CacheHost.CacheHost.CommandAlias alias) {
        this.alias = alias;
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
        final String blockReason = CommandGate.getBlockReason();
        final Minecraft minecraft = Minecraft.func_71410_x();
        // With no arguments the line ends in a space, e.g. target "warp" and args {} give "/warp
        // ".
        final String commandLine = "/" + alias.getTargetName() + " " + String.join(" ", args);

        // Any non-null reason stops the command silently, so nothing is sent.
        if (blockReason != null) {
            return;
        } else if (ClientCommandHandler.instance.func_71556_a(minecraft.field_71439_g, commandLine) == 0) {
            // No client command handled it, so send it on as a chat message
            minecraft.field_71439_g.func_71165_d(commandLine);
        }
    }
}
