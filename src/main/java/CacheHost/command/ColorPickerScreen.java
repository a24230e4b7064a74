/*
 * Edits one ARGB colour with three 0 to 255 sliders, each rewriting one byte. Done passes the low
 * 24 bits to the ArmorColorListener and closes the screen.
 */
package CacheHost.command;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import CacheHost.internal.support.SliderListener;

/** Colour picker: a slider for each of red, green and blue, and a button that hands the colour on. */
class ColorPickerScreen extends GuiScreen {

    private int color = 0xFFFFFFFF;
    private ArmorColorListener listener;

    void setColor(int argb) {
        color = argb;
    }

    void setListener(ArmorColorListener listener) {
        this.listener = listener;
    }

    @Override
    public void func_73866_w_() {
        String[] labels = {"R ", "G ", "B "};
        for (int i = 0; i < 3; i++) {
            // shift is 16, 8 and 0 for R, G and B, so each slider starts at that channel's byte of
            // the current colour.
            int shift = 16 - 8 * i;
            field_146292_n.add(new CacheHost.FishingCounterHud.HoverButton.SliderButton(field_146294_l / 2 - 100,
                    field_146295_m / 2 - 40 + 24 * i, 200, 20, color >> shift & 0xFF, 0, 255, 1, channel(shift))
                    .setLabel(labels[i]));
        }
        field_146292_n.add(new GuiButton(1, field_146294_l / 2 - 100, field_146295_m / 2 + 32, "Done"));
    }

    private SliderListener channel(int shift) {
        return new SliderListener() {
            @Override
            public void onPositionChanged(float alpha) {
            }

            @Override
            public void onValueChanged(int value) {
                // Clears one byte, then sets it: 0xFF112233 with green at 0xAA becomes 0xFF11AA33,
                // and the alpha byte is never changed by a slider.
                color = color & ~(0xFF << shift) | value << shift;
            }
        };
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // setListener must have run before Done is pressed, since the colour goes straight to
        // listener.
        if (button.field_146127_k == 1) {
            listener.onColor(color & 0xFFFFFF);
            field_146297_k.func_147108_a(null);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // A 200 by 18 swatch above the sliders, filled with the full colour, including whatever
        // alpha setColor gave it.
        func_73734_a(field_146294_l / 2 - 100, field_146295_m / 2 - 64, field_146294_l / 2 + 100, field_146295_m / 2 - 46, color);
        func_73732_a(field_146289_q, String.format("#%06X", color & 0xFFFFFF), field_146294_l / 2, field_146295_m / 2 - 59, 0xFFFFFF);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
