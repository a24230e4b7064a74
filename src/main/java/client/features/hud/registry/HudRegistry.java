/*
 * Keeps the single registry instance, the saved map from panel label to relative position, and the
 * event handlers that draw and tick panels. Construction sets the static instance and subscribes
 * it to the Forge event bus. Because every static method goes through that instance, it must be
 * created before any panel. Panels are drawn and ticked in registration order.
 */
package client.features.hud.registry;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import client.features.hud.HudElement;
import client.features.hud.TickListener;
import CacheHost.FishingCounterHud.CacheHost.ConfigManager;

import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/** Every HUD panel: draws the enabled ones on the game overlay, ticks them, and keeps moved positions (saved as "hud"). */
public class HudRegistry {

    private static HudRegistry instance;

    /**
     * Keyed by label, so two panels with the same label share one position.
     */
    public Map<String, float[]> positions = new LinkedHashMap<>();
    /**
     * A LinkedHashSet keeps registration order and ignores a panel registered twice.
     */
    private final Set<HudElement> elements = new LinkedHashSet<>();

    public HudRegistry() {
        instance = this;
        MinecraftForge.EVENT_BUS.register(this);
        ConfigManager.instance.register("hud", this);
    }

    public static void register(HudElement element) {
        instance.elements.add(element);
    }

    public static Set<HudElement> getElements() {
        return instance.elements;
    }

    public static float[] getPosition(String label) {
        return instance.positions.get(label);
    }

    public static void setPosition(String label, float x, float y) {
        instance.positions.put(label, new float[] {x, y});
        // Every single move saves the whole configuration at once.
        ConfigManager.instance.save();
    }

    @SubscribeEvent
    public void onOverlay(RenderGameOverlayEvent.Post event) {
        // Drawing only on the ALL pass means panels are drawn once per overlay pass, not once per
        // element type.
        if (event.type != RenderGameOverlayEvent.ElementType.ALL) {
            return;
        }
        for (HudElement element : elements) {
            if (element.isEnabled()) {
                element.render();
            }
        }
    }

    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event) throws Exception {
        // Only the END phase runs, so each panel ticks once per client tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        for (HudElement element : elements) {
            // An exception from onTick propagates out of the handler and skips the remaining
            // panels for that tick.
            if (element instanceof TickListener && element.isEnabled()) {
                ((TickListener) element).onTick();
            }
        }
    }
}
