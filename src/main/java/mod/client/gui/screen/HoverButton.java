/*
 * A toggle button that runs its parent drawing first and then, when the hover and guard-key checks
 * pass, has the owning screen draw a tooltip for it.
 */
package mod.client.gui.screen;

import net.minecraft.client.Minecraft;

class HoverButton extends CacheHost.gui.widgets.ToggleButton {
    /**
     * Screen passed to the tooltip helper on each draw.
     */
    final ScreenHost host;

    HoverButton(ScreenHost host, int id, int x, int y, String label, boolean state) {
        super(id, x, y, label, state);
        this.host = host;
    }

    @Override
    public void func_146112_a(Minecraft minecraft, int mouseX, int mouseY) {
        String key = ScreenHost.getGuardKey();
        super.func_146112_a(minecraft, mouseX, mouseY);
        // Without a key hovering alone shows the tooltip, otherwise the button must also be visible
        if (this.field_146123_n && (key == null || this.field_146125_m)) {
            // A fresh tooltip is built on every qualifying draw call.
            ButtonTooltip tooltip = new ButtonTooltip(this);
            ScreenHost.drawTooltip(this.host, tooltip, mouseX, mouseY);
        }

    }
}
