/*
 * Forge entry point: the loader builds one instance, which records itself for getInstance, and
 * then calls init once during initialization. init registers client commands and puts every
 * settings holder into the shared ConfigManager under its file name. It also builds HUD panels and
 * solvers, subscribes listeners on the Forge event bus, and loads saved settings last. getModules,
 * getProfile and getSharedState all hand back the same instance, while the other getters expose
 * state built in field initializers or in init.
 */
package CacheHost.FishingCounterHud.CacheHost;

import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import CacheHost.CacheHost.ChestBounds.RegisteredKeyBinding;
import CacheHost.api.ProfileApi;
import CacheHost.settings.Config;
import CacheHost.HoverButton.HoverButton.SkillGainListener;
import CacheHost.ScreenHost.SkillTrackerRegistry;
import CacheHost.util.TextCommand;
import mod.config.values.RenderSettings;
import client.config.core.FishingConfig;
import client.features.hud.registry.HudRegistry;

/** The mod's main class, which the game loads: its init creates and registers every part. */
@Mod(modid = CacheHostMod.MODID)
public class CacheHostMod {

    public static final String MODID = "cachehost";

    /**
     * Set in the constructor, so getInstance returns null before the mod object is built.
     */
    private static CacheHostMod instance;

    /**
     * Assigned only in init, so getFishingState returns null until init runs.
     */
    private CacheHost.CacheHost.CacheHost.FishingState fishingState;

    private final CacheHost.milestones.MilestoneStats milestoneStats = new CacheHost.milestones.MilestoneStats();

    /**
     * Registered as an object holder, so its public instance fields are what ConfigManager saves.
     */
    public final ItemOptions settings = new ItemOptions();
    private final CacheHost.CacheHost.HoverButton.ScreenHost screenHost = new CacheHost.CacheHost.HoverButton.ScreenHost();

    private final client.gui.MenuScreen menu = new client.gui.MenuScreen();

    public CacheHostMod() {
        instance = this;
    }

    public static CacheHostMod getInstance() {
        return instance;
    }

    /** The mod's chat prefix, put before its chat lines. */
    public String getPrefix() {
        return "\u00a77[" + MODID + "] \u00a7r";
    }

    public CacheHostMod getModules() {
        return this;
    }

    public client.gui.MenuScreen getMenu() {
        return menu;
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Commands go to Forge's client-side handler, so they run locally.
        ClientCommandHandler.instance.func_71560_a(new TextCommand());
        ClientCommandHandler.instance.func_71560_a(new CacheHost.command.CacheHostCommand());
        ClientCommandHandler.instance.func_71560_a(new CacheHost.CacheHost.CommandAlias("ch", "cachehost"));
        ClientCommandHandler.instance.func_71560_a(new CacheHost.CacheHost.CommandAlias("w", "warp"));
        // Names become file names: this holder is saved as config/cachehost/config.json.
        ConfigManager.instance.register("config", Config.instance);
        ConfigManager.instance.register("rendersettings", RenderSettings.class);
        ConfigManager.instance.register("containerpreview", CacheHost.module.CacheHost.ContainerPreview.class);
        // Built only for the side effects of its constructor; the object itself is not kept.
        new HudRegistry();
        // The state must exist before the next line, which registers it under its own key.
        fishingState = new CacheHost.CacheHost.CacheHost.FishingState("fishing-counter");
        ConfigManager.instance.register(fishingState.getKey(), fishingState);
        ConfigManager.instance.register("fishing-hud", FishingConfig.class);
        ConfigManager.instance.register("petmilestones", PetMilestoneSettings.class);
        new CacheHost.HoverButton.FishingCounterHud.CacheHost.HoverButton.ChatHandlerRegistry();
        new CacheHost.HoverButton.HoverButton.FishingCounterHud.MilestoneChatListener();
        ConfigManager.instance.register("modconfig", mod.config.general.ModConfig.class);
        ConfigManager.instance.register("panelsettings", CacheHost.core.CacheHost.Settings.class);
        new mod.gui.hud.overlays.GolemLootOverlay();
        new mod.gui.elements.mining.PowderTrackerPanel();
        new CacheHost.xp.CacheHost.SessionPanel();
        new CacheHost.features.features.CacheHost.SoulFlowPanel();
        CacheHost.CacheHost.HoverButton.InventoryChangeTracker.clearChanges();
        CacheHost.CacheHost.HoverButton.InventoryChangeTracker.clearCachedStacks();
        MinecraftForge.EVENT_BUS.register(new CacheHost.CacheHost.HoverButton.InventoryChangeTracker(this));
        MinecraftForge.EVENT_BUS.register(new CacheHost.CacheHost.HoverButton.ScoreboardState());
        ConfigManager.instance.register("settings", Settings.class);
        new RegisteredKeyBinding("key." + MODID);
        ConfigManager.instance.register("armorcolors", CacheHost.config.features.ArmorColors.class);
        MinecraftForge.EVENT_BUS.register(new mod.client.gui.screen.ScreenHost.Opener());
        ConfigManager.instance.register("chestmenu", ChestMenuOptions.class);
        // The same object the settings field holds, so changes made through getInstance().settings
        // are what gets saved.
        ConfigManager.instance.register("itembuttons", settings);
        ConfigManager.instance.register("layout", ui.HoverButton.Layout.class);
        ConfigManager.instance.register("lists", client.gui.MenuLists.class);
        ConfigManager.instance.register("entries", CacheHost.GuiAssets.CacheHost.EntriesSettings.class);
        new client.modules.puzzle.SilverfishChestLocator().register();
        new mod.highlight.features.CreeperBeamFinder().register();
        new CacheHost.ChestBounds.CacheHost.IceFillSolver().register();
        new client.module.impl.TeleportPadFinder().register();
        ClientCommandHandler.instance.func_71560_a(new CacheHost.ui.LookupCommand());
        ConfigManager.instance.register("profileApi", ProfileApi.class);
        ConfigManager.instance.register("codec", CacheHost.tracker.Codec.class);
        new CacheHost.tracker.CacheHost.ChestTracker().register();
        new client.module.misc.TriviaHelper().register();
        MinecraftForge.EVENT_BUS.register(new CacheHost.event.SoundPlayHook());
        // Registers an existing static object, not a new instance.
        MinecraftForge.EVENT_BUS.register(CacheHost.core.Session.holder);
        new CacheHost.HoverButton.HoverButton.CacheHost.GolemHitCounter().init();
        SkillTrackerRegistry.create();
        MinecraftForge.EVENT_BUS.register(new SkillGainListener());
        ConfigManager.instance.register("tracker", CacheHost.common.CacheHost.Config.class);
        ConfigManager.instance.register("tracker-timers", CacheHost.Settings.current);
        ConfigManager.instance.register("tracker-display", mod.config.tracker.display.class);
        ConfigManager.instance.register("rate-tracker", TimingConfig.class);
        // Must stay last: load reads files only for holders already registered, so a holder
        // registered after this keeps its defaults until a later load.
        ConfigManager.instance.load();
    }

    public CacheHostMod getProfile() {
        return this;
    }

    public CacheHost.milestones.MilestoneStats getStats() {
        return milestoneStats;
    }

    public CacheHostMod getSharedState() {
        return this;
    }

    public CacheHost.CacheHost.CacheHost.FishingState getFishingState() {
        return fishingState;
    }

    public CacheHost.CacheHost.HoverButton.ScreenHost getScreenHost() {
        return screenHost;
    }

    /**
     * Returns the shared singleton, so every caller sees the same registrations.
     */
    public ConfigManager getManager() {
        return ConfigManager.instance;
    }
}
