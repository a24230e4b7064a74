/*
 * Drives mixin handler methods straight through reflection and checks whether they cancel, what
 * value they return, or which Forge events they post, as settings and game state change. The
 * helper call finds a handler by name, and cancels, tint and packet each build the CallbackInfo
 * that handler expects as its last argument. Each test first calls Main.run, which builds the
 * world that the entities are made in. Config.instance, Game.current, Trackers, TargetState and
 * RenderSettings are static and are never reset here, so a value one test sets can still be set
 * when a later test runs.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import CacheHost.ClickListener.ChatPacketEvent;
import CacheHost.ClickListener.SlotUpdateContext;
import CacheHost.event.OpenWindowEvent;
import CacheHost.event.WindowItemsEvent;
import CacheHost.mixins.client.CommandContext;
import CacheHost.mixins.client.ItemSlotList;
import CacheHost.settings.Config;
import CacheHost.state.Game;
import CacheHost.tracking.Trackers;
import mod.config.values.RenderSettings;
import mod.core.tracking.target.TargetState;
import mod.mixins.network.NetworkManagerMixin;
import mod.mixins.render.LivingRendererColorMixin;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S02PacketChat;
import net.minecraft.network.play.server.S2DPacketOpenWindow;
import net.minecraft.network.play.server.S2FPacketSetSlot;
import net.minecraft.network.play.server.S30PacketWindowItems;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MixinsAndPacketEventsTest {

    /**
     * Starts at the runtime class and walks up through its superclasses, taking the first declared
     * method with a matching name whatever its parameters are. Because the mixins are created as
     * empty anonymous subclasses, their handlers are always found on a superclass. Overloads are
     * not told apart, and an argument array of the wrong length makes invoke throw. If no class
     * declares the name, NoSuchMethodException is thrown.
     */
    private static Object call(Object target, String name, Object... args) throws Exception {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name)) {
                    m.setAccessible(true);
                    return m.invoke(target, args);
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    /**
     * The handler takes its CallbackInfo as its last parameter, so the arguments are copied into
     * an array one slot longer with ci at the end. For six arguments, ci goes to index 6 of a
     * 7-element array. The CallbackInfo is built cancellable so that the handler can cancel it.
     */
    private static boolean cancels(Object mixin, String handler, Object... args) throws Exception {
        CallbackInfo ci = new CallbackInfo(handler, true);
        Object[] all = java.util.Arrays.copyOf(args, args.length + 1);
        all[args.length] = ci;
        call(mixin, handler, all);
        return ci.isCancelled();
    }

    @Test
    public void guardianFilterCancelsOnlyTrackedGuardiansInEndAreas() throws Exception {
        Main.run("world\n");
        // The empty anonymous subclass lets the test create an instance of the mixin class
        // directly, without the mixin being applied to anything.
        Object mixin = new CommandContext() { };
        EntityGuardian guardian = new EntityGuardian(Minecraft.func_71410_x().field_71441_e);
        Trackers.mobs.guardians.getTracked().add(guardian);
        Game.current.location = "The End";
        Config.instance.guardianFilter = false;
        // The four calls show that onRender cancels only when three things all hold: the filter is
        // on, the location is "The End", and the guardian is in the tracked list. Switching off
        // any one of them stops the cancel.
        assertFalse(cancels(mixin, "onRender", guardian, 0d, 0d, 0d, 0f, 0f));
        Config.instance.guardianFilter = true;
        assertTrue(cancels(mixin, "onRender", guardian, 0d, 0d, 0d, 0f, 0f));
        Game.current.location = "Hub";
        assertFalse(cancels(mixin, "onRender", guardian, 0d, 0d, 0d, 0f, 0f));
        Game.current.location = "The End";
        Trackers.mobs.guardians.getTracked().clear();
        assertFalse(cancels(mixin, "onRender", guardian, 0d, 0d, 0d, 0f, 0f));
    }

    @Test
    public void armourAndDropTitlesHideOnlyWhenSet() throws Exception {
        Main.run("world\n");
        Minecraft mc = Minecraft.func_71410_x();
        Object armour = new CacheHost.mixins.client.GolemLootOverlay<ModelBase>() { };
        // The seven floats are the layer callback's arguments after the entity, and prepend puts
        // the entity in front of them.
        Object[] layer = {0f, 0f, 0f, 0f, 0f, 0f, 0f};
        Config.instance.playerArmorMode = 1;
        // Mode 1 lets the player's armour render and mode 2 cancels it. The armour-stand call
        // shows that mode 2 still leaves entities other than the player alone.
        assertFalse(cancels(armour, "onWear", prepend(mc.field_71439_g, layer)));
        Config.instance.playerArmorMode = 2;
        assertTrue(cancels(armour, "onWear", prepend(mc.field_71439_g, layer)));
        assertFalse(cancels(armour, "onWear", prepend(new EntityArmorStand(mc.field_71441_e), layer)));

        ItemSlotList overlay = new ItemSlotList(mc) { };
        // The title text is written into the GuiIngame field with reflection, so onRenderTitle
        // sees exactly the string under test.
        Field title = net.minecraft.client.gui.GuiIngame.class.getDeclaredField("field_175201_x");
        title.setAccessible(true);
        title.set(overlay, "DROP! Gem");
        Config.instance.hideDropTitles = false;
        // Titles are hidden only when the flag is on and the title is the drop text. "Welcome" is
        // not hidden, and a null title is not hidden and does not fail.
        assertFalse(cancels(overlay, "onRenderTitle"));
        Config.instance.hideDropTitles = true;
        assertTrue(cancels(overlay, "onRenderTitle"));
        title.set(overlay, "Welcome");
        assertFalse(cancels(overlay, "onRenderTitle"));
        title.set(overlay, null);
        assertFalse(cancels(overlay, "onRenderTitle"));
    }

    /**
     * Builds a new array with first at index 0 and rest copied after it. The player plus seven
     * floats gives eight arguments.
     */
    private static Object[] prepend(Object first, Object[] rest) {
        Object[] all = new Object[rest.length + 1];
        all[0] = first;
        System.arraycopy(rest, 0, all, 1, rest.length);
        return all;
    }

    /**
     * Returns whatever getColor set on the cancellable CallbackInfoReturnable, or null when it set
     * nothing. The partial-tick floats are passed as 0.
     */
    private static Integer tint(EntityLivingBase entity) throws Exception {
        CallbackInfoReturnable<Integer> cir = new CallbackInfoReturnable<>("getColorMultiplier", true);
        call(new LivingRendererColorMixin<EntityLivingBase>() { }, "getColor", entity, 0f, 0f, cir);
        return cir.getReturnValue();
    }

    @Test
    public void targetTintFollowsSettingsAndTargetState() throws Exception {
        Main.run("world\n");
        EntityLivingBase target = new EntityArmorStand(Minecraft.func_71410_x().field_71441_e);
        // The armour stand becomes the tracked target and is given a hurt time of 5, so the test
        // can see whether the handler clears it.
        TargetState.target = target;
        target.field_70737_aN = 5;
        // With every setting off, no colour is returned and the hurt time stays at 5.
        assertNull(tint(target));
        assertEquals(5, target.field_70737_aN);
        RenderSettings.clearHurtTime = true;
        // With clearHurtTime on, an entity that is not the target keeps its hurt time. The
        // target's hurt time drops to 0, but still no colour is returned until tintTarget is set.
        assertNull(tint(new EntityArmorStand(Minecraft.func_71410_x().field_71441_e)));
        assertEquals(5, target.field_70737_aN);
        assertNull(tint(target));
        assertEquals(0, target.field_70737_aN);
        RenderSettings.tintTarget = true;
        assertEquals(-1337077341, (int) tint(target));
        // Setting cyanTint and then redTint each change the returned colour. With both flags set,
        // the result differs from the cyan-only value.
        TargetState.cyanTint = true;
        assertEquals(-1337082927, (int) tint(target));
        TargetState.redTint = true;
        assertEquals(-1325465600, (int) tint(target));
    }

    /**
     * Subscribes to the base Event type, so it records every event posted while it is registered,
     * in the order they are posted. It is never unregistered.
     */
    public static class Listener {
        final List<Event> got = new ArrayList<>();

        @SubscribeEvent
        public void on(Event event) {
            got.add(event);
        }
    }

    private static void packet(Object packet) throws Exception {
        // The first argument, the channel context, is null. The CallbackInfo is not cancellable,
        // so the handler cannot stop the packet.
        call(new NetworkManagerMixin() { }, "onPacket", null, packet, new CallbackInfo("channelRead0", false));
    }

    @Test
    public void packetsBecomeEventsOnlyWithAPlayer() throws Exception {
        Main.run("world\n");
        Listener listener = new Listener();
        MinecraftForge.EVENT_BUS.register(listener);
        // A single null stack is enough to build the window-items packets.
        ItemStack[] items = {null};
        packet(new S2FPacketSetSlot(0, 3, null));
        packet(new S2DPacketOpenWindow(4, "minecraft:chest", new ChatComponentText("Chest"), 27));
        packet(new S30PacketWindowItems(0, items));
        packet(new S30PacketWindowItems(9, items));
        packet(new S02PacketChat(new ChatComponentText("hi"), (byte) 0));
        // Five packets produce four events in packet order. The window-items packet for window 9
        // produces none, which is why index 2 holds the window 0 event.
        assertEquals(4, listener.got.size());
        assertEquals(3, ((SlotUpdateContext) listener.got.get(0)).slotIndex);
        assertEquals(27, ((OpenWindowEvent) listener.got.get(1)).slotCount);
        assertEquals(0, ((WindowItemsEvent) listener.got.get(2)).windowId);
        assertEquals("hi", ((ChatPacketEvent) listener.got.get(3)).component.func_150260_c());

        // Once the player is cleared, neither a chat packet nor a set-slot packet posts an event,
        // so the count stays at 4.
        Minecraft.func_71410_x().field_71439_g = null;
        packet(new S02PacketChat(new ChatComponentText("hi"), (byte) 0));
        packet(new S2FPacketSetSlot(0, 3, null));
        assertEquals(4, listener.got.size());
    }
}
