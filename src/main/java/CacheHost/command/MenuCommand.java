/*
 * Sub-command that has the mod's menu module open its menu on the next tick, whatever arguments
 * are given.
 */
package CacheHost.command;

import net.minecraft.command.ICommandSender;

class MenuCommand extends SubCommand {

    final CacheHostCommand context;

    MenuCommand(CacheHostCommand context) {
        this.context = context;
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
        CacheHost.FishingCounterHud.CacheHost.CacheHostMod.getInstance()
        .getModules()
        .getMenu().openNextTick();

    }
}
