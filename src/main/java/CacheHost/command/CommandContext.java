package CacheHost.command;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;

import CacheHost.FishingCounterHud.CacheHost.LivingRendererColorMixin;

/** The mod's command: runs the sub-command named by its first argument. */
public class CommandContext extends CommandBase {

    private final Minecraft mc = Minecraft.func_71410_x();
    private GuiScreen screen = LivingRendererColorMixin.getInstance().getMenu();
    private final Map<String, ButtonEntry> subCommands = new LinkedHashMap<>();

    public CommandContext() {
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

    @Override
    public String func_71517_b() {
        return "cachehost";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/cachehost " + String.join("|", subCommands.keySet());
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
