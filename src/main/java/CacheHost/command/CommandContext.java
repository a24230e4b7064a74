package CacheHost.command;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

import CacheHost.FishingCounterHud.CacheHost.LivingRendererColorMixin;

/** The mod's command. */
public class CommandContext extends CommandGroup {

    private final Minecraft mc = Minecraft.func_71410_x();
    private GuiScreen screen = LivingRendererColorMixin.getInstance().getMenu();

    public CommandContext() {
        super("cachehost");
        subCommands.put("dye", new ArmorDyeCommand(this));
        subCommands.put("open", new ScheduledCommand(this));
        subCommands.put("session", new CacheHost.commands.FishingCounterCommand(this));
        subCommands.put("menu", new MenuCommand(this));
        subCommands.put("profile", new ProfitTracker(this));
        subCommands.put("stats", new Segment(this));
    }

    static Minecraft getMinecraft(CommandContext context) {
        return context.mc;
    }

    static GuiScreen getScreen(CommandContext context) {
        return context.screen;
    }

    public static CacheHost.CacheHost.CacheHost.FishingCounterHud wrap(CommandContext context) {
        return LivingRendererColorMixin.getInstance().getFishingState();
    }
}
