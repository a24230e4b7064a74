/*
 * Client command that registers under a caller-given alias and reports "/alias" as its usage. It
 * hands the sender and arguments of every invocation to a ClientCommandRelay built around this
 * instance. getTargetName exposes the stored target name.
 */
package CacheHost.CacheHost;


import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;

import CacheHost.command.SubCommand;
import CacheHost.command.ClientCommandRelay;

/** A short name for another command: typing it runs that command with the same arguments. */
public class CommandAlias extends CommandBase {

    private final String alias;
    private final String targetName;
    private final SubCommand relay = new ClientCommandRelay(this);

    public CommandAlias(String alias, String targetName) {
        this.alias = alias;
        this.targetName = targetName;
    }

    public String getTargetName() {
        return targetName;
    }

    @Override
    public String func_71517_b() {
        return alias;
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/" + alias;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        relay.execute(sender, args);
    }
}
