/*
 * A toggle button that draws itself first. Then, while field_146123_n and field_146125_m are both
 * true, it has the host draw a ButtonTooltip of its label and checked state at the mouse. The
 * tooltip is built from the button's current state on each frame, so a toggle shows in it on the
 * next draw.
 */
package mod.client.screen.FishingCounterHud;

import CacheHost.gui.widgets.ToggleButton;
import mod.client.gui.screen.ButtonTooltip;
import mod.client.gui.screen.ScreenHost;
import net.minecraft.client.Minecraft;

public class TooltipToggleButton extends ToggleButton {
    final ScreenHost host;

    public TooltipToggleButton(ScreenHost host, int id, int x, int y, String label, boolean state) {
        super(id, x, y, label, state);
        this.host = host;
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        // The button is drawn first so the tooltip appears over it.
        super.func_146112_a(mc, mouseX, mouseY);
        if (field_146123_n && field_146125_m) {
            // A new tooltip is built on each draw where both flags hold.
            final ButtonTooltip tooltip = new ButtonTooltip(this);
            ScreenHost.drawTooltip(host, tooltip, mouseX, mouseY);
        }
    }
}
