/*
 * A two-state button drawn as a framed square with its label to the right; a press, as judged by
 * the base class, flips the state. One static array shared by all instances acts only as a switch:
 * while it is non-null, which it is initially, drawing honours visibility and uses red or green,
 * and clicks toggle. Setting it to null through setFlowMarkers changes drawing and clicks for
 * every ToggleButton at once.
 */
package CacheHost.gui.widgets;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;

/**
 * Two-state toggle drawn as a square, green when checked and red otherwise, with its label
 * to the right.
 */
public class ToggleButton extends GuiButton {

    /**
     * Only compared with null; its contents are never read.
     */
    private static String[] flowMarkers = new String[3];
    private boolean checked;

    public ToggleButton(int buttonId, int x, int y,
                      String buttonText, boolean checked) {
        // The box is 16x16; the label is drawn outside these bounds, so the base press check does
        // not count clicks on it.
        super(buttonId, x, y, 16, 16, buttonText);
        this.checked = checked;
    }

    /**
     * Changes the state directly, as a click would, without going through func_146116_c.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        boolean hasFlowMarkers = flowMarkers != null;
        if (hasFlowMarkers) {
            if (!this.field_146125_m) {
                return;
            }
            // Resets the GL colour to opaque white so a tint left by earlier rendering does not
            // carry into this button.
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        }

        // Without the static array the visibility check is skipped and the raw flag is used as colour
        boolean hovered = hasFlowMarkers
                ? mouseX >= this.field_146128_h
                    && mouseY >= this.field_146129_i
                    && mouseX < this.field_146128_h + this.field_146120_f
                    && mouseY < this.field_146129_i + this.field_146121_g
                : mouseX < this.field_146128_h;

        this.field_146123_n = hovered;

        int color;
        if (!hasFlowMarkers) {
            color = this.checked ? 1 : 0;
        } else {
            color = this.checked
                    ? new Color(0, 250, 0).getRGB()
                    : new Color(250, 0, 0).getRGB();
        }

        // Para outline
        func_73734_a(this.field_146128_h - 1,
                     this.field_146129_i - 1,
                     this.field_146128_h + this.field_146120_f + 1,
                     this.field_146129_i + this.field_146121_g + 1,
                     new Color(66, 67, 84).getRGB());

        // Para preenchimento
        func_73734_a(this.field_146128_h,
                     this.field_146129_i,
                     this.field_146128_h + this.field_146120_f,
                     this.field_146129_i + this.field_146121_g,
                     color);

        // With height 16 the label sits at y+4, five pixels right of the box.
        func_73731_b(mc.field_71466_p, this.field_146126_j,
                     this.field_146128_h + this.field_146120_f + 5,
                     this.field_146129_i + (this.field_146121_g / 2) - 4,
                     0x00FF00);
    }

    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        // The flag flips only when the base check reports a press.
        boolean clicked = super.func_146116_c(mc, mouseX, mouseY);
        // With no array, the press is still reported but the state is left unchanged.
        if (flowMarkers == null) return clicked;
        if (clicked) {
            this.checked = !this.checked;
        }
        return clicked;
    }

    /**
     * Static, so the value is shared by every ToggleButton.
     */
    public static void setFlowMarkers(String[] markers) {
        flowMarkers = markers;
    }

    /**
     * Returns the shared array itself, not a copy.
     */
    public static String[] getFlowMarkers() {
        return flowMarkers;
    }
}
