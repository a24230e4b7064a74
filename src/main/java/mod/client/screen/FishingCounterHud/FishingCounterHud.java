package mod.client.screen.FishingCounterHud;

import mod.client.gui.TextButton;
import net.minecraft.client.Minecraft;

class FishingCounterHud extends TextButton {
    final ScreenHost host;

    FishingCounterHud(ScreenHost host, int x, int y, int width, String label, boolean addShadow) {
        super(x, y, width, label, addShadow);
        this.host = host;
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        // The button is drawn first so the HUD appears over it.
        super.func_146112_a(mc, mouseX, mouseY);
        if (field_146123_n && field_146125_m) {
            // A new handler is built on each draw where both flags hold.
            final HudHandler handler = new HudHandler(this);
            ScreenHost.drawHud(host, handler, mouseX, mouseY);
        }
    }
}
