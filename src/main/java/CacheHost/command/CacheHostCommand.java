/*
 * Registers the cachehost command group with six sub-commands, each given this object as context.
 * Static accessors let them reach the client, the menu screen and the fishing state.
 */
package CacheHost.command;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

import CacheHost.FishingCounterHud.CacheHost.CacheHostMod;

/** The mod's command. */
public class CacheHostCommand extends CommandGroup {

    private final Minecraft mc = Minecraft.func_71410_x();
    /**
     * The menu is fetched once at construction, so getScreen returns that screen even if the mod's
     * menu changes later.
     */
    private GuiScreen screen = CacheHostMod.getInstance().getMenu();

    public CacheHostCommand() {
        super("cachehost");
        // Insertion order sets the usage text: /cachehost dye|open|session|menu|profile|stats.
        subCommands.put("dye", new ArmorDyeCommand(this));
        subCommands.put("open", new ScheduledCommand(this));
        subCommands.put("session", new CacheHost.commands.FishingCounterCommand(this));
        subCommands.put("menu", new MenuCommand(this));
        subCommands.put("profile", new ProfileCommand(this));
        subCommands.put("stats", new StatsCommand(this));
    }

    static Minecraft getMinecraft(CacheHostCommand context) {
        return context.mc;
    }

    static GuiScreen getScreen(CacheHostCommand context) {
        return context.screen;
    }

    /**
     * The context argument is not read; the state always comes from the mod instance.
     */
    public static CacheHost.CacheHost.CacheHost.FishingState getFishingState(CacheHostCommand context) {
        return CacheHostMod.getInstance().getFishingState();
    }
}
