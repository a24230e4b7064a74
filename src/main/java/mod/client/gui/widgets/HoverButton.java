package mod.client.gui.widgets;

import mod.client.gui.screen.ButtonTooltip;
import mod.client.gui.screen.ScreenHost;
import net.minecraft.client.Minecraft;

public class HoverButton extends CacheHost.gui.widgets.ToggleButton {
    final ScreenHost host;

    public HoverButton(ScreenHost host, int x, int y, int width, String label, boolean enabled) {
        super(x, y, width, label, enabled);

        this.host = host;
    }

    @Override
    public void func_146112_a(Minecraft minecraft, int mouseX, int mouseY) {
        String label = ScreenHost.getGuardKey();
        super.func_146112_a(minecraft, mouseX, mouseY);
        // A new callback is registered on every draw while field_146123_n holds; when a label
        // exists, field_146125_m must also hold.
        if (this.field_146123_n && (label == null || field_146125_m)) {
            ButtonTooltip listener = new ButtonTooltip(this);
            ScreenHost.drawTooltip(host, listener, mouseX, mouseY);
        }
    }
}
