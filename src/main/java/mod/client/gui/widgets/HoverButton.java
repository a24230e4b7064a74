package mod.client.gui.widgets;

import net.minecraft.client.Minecraft;

class HoverButton extends mod.client.base.ButtonBase {
    final ItemScreen host;

    HoverButton(ItemScreen host, int x, int y, int width, String label, boolean enabled) {
        super(x, y, width, label, enabled);

        this.host = host;
    }

    @Override
    public void func_146112_a(Minecraft minecraft, int mouseX, int mouseY) {
        String label = ItemScreen.getLabel();
        super.func_146112_a(minecraft, mouseX, mouseY);
        // A new callback is registered on every draw while field_146123_n holds; when a label
        // exists, field_146125_m must also hold.
        if (this.field_146123_n && (label == null || field_146125_m)) {
            HoverCallback listener = new HoverCallback(this);
            ItemScreen.registerClick(host, listener, mouseX, mouseY);
        }
    }
}
