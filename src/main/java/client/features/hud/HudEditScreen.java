/*
 * Lets the player reposition HUD panels. func_73866_w_ builds one HudPanelButton per registered
 * panel and maps it back to its panel. func_146284_a marks the clicked button's panel as picked.
 * The next click anywhere moves that panel and rebuilds the buttons at the new spot.
 */
package client.features.hud;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import CacheHost.ColorHolder.HoverButton.HudPanelButton;
import client.features.hud.registry.HudRegistry;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/** Every panel at its place as a button: a click picks a panel up, the next click puts it there (saved). */
public class HudEditScreen extends GuiScreen {
    private final Map<GuiButton, HudElement> panels = new HashMap<>();
    private HudElement picked;

    @Override
    public void func_73866_w_() {
        panels.clear();
        for (HudElement element : HudRegistry.getElements()) {
            HudPanelButton button = new HudPanelButton(element);
            panels.put(button, element);
            this.field_146292_n.add(button);
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // With nothing picked, the click goes to GuiScreen so that a panel button can be pressed.
        if (picked == null) {
            super.func_73864_a(mouseX, mouseY, mouseButton);
            return;
        }
        picked.moveTo(mouseX, mouseY);
        picked = null;
        // Buttons are cleared before the rebuild because func_73866_w_ only adds to the list.
        this.field_146292_n.clear();
        func_73866_w_();
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        picked = panels.get(button);
    }
}
