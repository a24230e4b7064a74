package CacheHost.command;

import net.minecraft.command.ICommandSender;

class MenuCommand extends ButtonEntry {

    final CommandContext context;

    MenuCommand(CommandContext context) {
        this.context = context;
    }

    /**
     * Sender and arguments are ignored; every call does the same menu action.
     */
    @Override
    public void execute(ICommandSender sender, String[] ss) {
        CacheHost.FishingCounterHud.CacheHost.LivingRendererColorMixin.getInstance()
        .getModules()
        .getMenu().cacheHostValue();

    }
}
