package mod.client.screen.FishingCounterHud;

import CacheHost.gui.widgets.ToggleButton;
import mod.client.gui.screen.ButtonTooltip;
import mod.client.gui.screen.ScreenHost;
import net.minecraft.client.Minecraft;

public class FishingCounterHud extends ToggleButton {
    final ScreenHost host;

    public FishingCounterHud(ScreenHost host, int x, int y, int width, String label, boolean addShadow) {
        super(x, y, width, label, addShadow);
        this.host = host;
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        // The button is drawn first so the HUD appears over it.
        super.func_146112_a(mc, mouseX, mouseY);
        if (field_146123_n && field_146125_m) {
            // A new handler is built on each draw where both flags hold.
            final ButtonTooltip handler = new ButtonTooltip(this);
            ScreenHost.drawTooltip(host, handler, mouseX, mouseY);
        }
    }
}
