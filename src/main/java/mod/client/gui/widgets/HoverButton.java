package mod.client.gui.widgets;

import mod.client.gui.screen.ButtonTooltip;
import mod.client.gui.screen.ScreenHost;
import net.minecraft.client.Minecraft;

public class HoverButton extends CacheHost.gui.widgets.ToggleButton {
    final ScreenHost host;

    public HoverButton(ScreenHost host, int id, int x, int y, String label, boolean enabled) {
        super(id, x, y, label, enabled);

        this.host = host;
    }

    @Override
    public void func_146112_a(Minecraft minecraft, int mouseX, int mouseY) {
        String key = ScreenHost.getGuardKey();
        super.func_146112_a(minecraft, mouseX, mouseY);
        // A new tooltip is drawn on every draw while field_146123_n holds; when a key
        // exists, field_146125_m must also hold.
        if (this.field_146123_n && (key == null || field_146125_m)) {
            ButtonTooltip tooltip = new ButtonTooltip(this);
            ScreenHost.drawTooltip(host, tooltip, mouseX, mouseY);
        }
    }
}
