// Stand-in for the game's Minecraft: the client singleton: player, world, screen, renderers, tab list.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.audio.SoundManager;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraftforge.client.GuiIngameForge;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft instance;

    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public GuiScreen field_71462_r;
    public final PlayerControllerMP field_71442_b = new PlayerControllerMP();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final GuiIngame field_71456_v;
    public final EntityRenderer field_71460_t = new EntityRenderer();
    public final List<KeyBinding> keyBindings = new ArrayList<KeyBinding>();
    private final TextureManager textureManager = new TextureManager();
    private final RenderManager renderManager = new RenderManager();
    private final RenderItem renderItem = new RenderItem();
    private final NetHandlerPlayClient netHandler = new NetHandlerPlayClient();
    /** Host: the game's sound manager, which plays the sounds a script names. */
    public final SoundManager soundManager = new SoundManager();

    /** Host: a fresh game, which becomes the one func_71410_x returns. */
    public Minecraft() {
        instance = this;
        field_71456_v = new GuiIngameForge(this);
    }

    /** getMinecraft */
    public static Minecraft func_71410_x() {
        return instance;
    }

    /** displayGuiScreen: posts GuiOpenEvent (a handler may cancel or replace the screen), closes the old screen, then sets up and inits the new one */
    public void func_147108_a(GuiScreen screen) {
        GuiOpenEvent event = new GuiOpenEvent(screen);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        // A null screen stays null here; the game shows the main menu instead when there is no
        // world.
        screen = event.gui;
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        if (screen != null) {
            ScaledResolution res = new ScaledResolution(this);
            screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
        }
    }

    /** isSingleplayer: the host plays on a server */
    public boolean func_71356_B() {
        return false;
    }

    /** getNetHandler */
    public NetHandlerPlayClient func_147114_u() {
        return netHandler;
    }

    /** getTextureManager */
    public TextureManager func_110434_K() {
        return textureManager;
    }

    /** getRenderManager */
    public RenderManager func_175598_ae() {
        return renderManager;
    }

    /** getRenderItem */
    public RenderItem func_175599_af() {
        return renderItem;
    }

    /** getRenderViewEntity: the player */
    public Entity func_175606_aa() {
        // Always the player here; the game returns whatever render view entity was set.
        return field_71439_g;
    }
}
