/*
 * Draws a menu button as a translucent gradient box with centred text. It maps mouse coordinates
 * onto a fixed scale so that hover and click tests match whatever the screen's real factor is. The
 * draw method maps the mouse, sets field_146123_n from a rectangle test, and picks gradient and
 * text colours from field_146123_n and field_146124_l before drawing the label. func_146116_c
 * applies the same mapping before handing the click test to GuiButton.
 */
package client.FishingCounterHud.gui;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;

public class MenuButton extends GuiButton {

    /**
     * These colours share one RGB value and differ only in alpha, which sets the gradient's
     * transparency.
     */
    private static final int FRAME_COLOR = new Color(89, 125, 143, 205).getRGB();
    private static final int FRAME_COLOR_FAINT = new Color(89, 125, 143, 95).getRGB();
    private static final int FRAME_COLOR_FULL = new Color(89, 125, 143, 255).getRGB();
    private static final int FRAME_COLOR_FADED = new Color(89, 125, 143, 145).getRGB();

    public MenuButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) 
    {
        super(buttonId, x, y, widthIn, heightIn, buttonText);
    }

    @Override
    public void func_146112_a(Minecraft p_146112_1_, int p_146112_2_, int p_146112_3_)
    {
        // Nothing is drawn or hover-tested while field_146125_m is false.
        if (this.field_146125_m)
        {
            FontRenderer fontRenderer = p_146112_1_.field_71466_p;
            p_146112_1_.func_110434_K().func_110577_a(field_146122_a);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            // mouse coordinates are mapped onto a fixed GUI scale of 2
            float scale = 2.0F / new ScaledResolution(Minecraft.func_71410_x()).func_78325_e();
            // Mouse coordinates are divided by 2 over the scale factor, so a factor of 4 gives 0.5
            // and mouse x 100 becomes 200.
            int xPos = (int) (p_146112_2_ / scale);
            int yPos = (int)(p_146112_3_ / scale);            
            // The right and bottom edges are excluded, so a button at x 10 with width 20 covers x
            // 10 to 29.
            this.field_146123_n = xPos >= this.field_146128_h && yPos >= this.field_146129_i && xPos < this.field_146128_h + this.field_146120_f && yPos < this.field_146129_i + this.field_146121_g;

            // The hover result is handed to func_146114_a before any drawing happens.
            this.func_146114_a(this.field_146123_n);
            GlStateManager.func_179147_l();
            GlStateManager.func_179120_a(770, 771, 1, 0);
            GlStateManager.func_179112_b(770, 771);
   
            // The brighter pair, fully opaque fading to alpha 145, is used only when both
            // field_146123_n and field_146124_l are true. Any other case gets the dimmer 205-to-95
            // pair.
            if (this.field_146123_n && this.field_146124_l) func_73733_a(this.field_146128_h, this.field_146129_i, this.field_146128_h + this.field_146120_f, this.field_146129_i + this.field_146121_g, FRAME_COLOR_FULL, FRAME_COLOR_FADED);
            else func_73733_a(this.field_146128_h, this.field_146129_i, this.field_146128_h + this.field_146120_f, this.field_146129_i + this.field_146121_g, FRAME_COLOR, FRAME_COLOR_FAINT);

            // func_146119_b receives the mapped coordinates, not the raw ones.
            this.func_146119_b(p_146112_1_, xPos, yPos);
            
            // This is the default text colour, kept when none of the branches below apply.
            int textColor = new Color(212, 255, 230).getRGB();
            // A packedFGColour of zero counts as unset, so it cannot force pure black.
            if (this.packedFGColour != 0)
            {

                textColor = this.packedFGColour;
            }
            else if (!this.field_146124_l)
            {
                textColor = new Color(144, 173, 156).getRGB();
            }
            else if (this.field_146123_n)
            {
                // Only reached when the button is enabled, because the disabled colour is checked
                // first.
                textColor = 0xffffa0;
            }
            // The text is centred at the button's horizontal middle and placed (height − 8) / 2
            // below its top. A height of 20 gives an offset of 6.
            this.func_73732_a(fontRenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, textColor);
        }
    }

    @Override
    public boolean func_146116_c(Minecraft p_146116_1_, int p_146116_2_, int p_146116_3_)
    {
        // A fresh ScaledResolution is built on every call, so a change in the screen's scale
        // factor is picked up at once.
        float scale = 2.0F / new ScaledResolution(Minecraft.func_71410_x()).func_78325_e();
        // This must use the same mapping as the drawing code so that clicks land where the hover
        // highlight shows.
        return super.func_146116_c(p_146116_1_, (int)(p_146116_2_ / scale), (int)(p_146116_3_ / scale));
    }
}
