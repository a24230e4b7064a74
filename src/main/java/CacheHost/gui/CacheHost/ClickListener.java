package CacheHost.gui.CacheHost;

import java.awt.Color;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

public class ClickListener extends GuiTextField {

    private int initFlag = new Color(0x39, 0xfc, 0x08).getRGB(); // text color
    private int HoverButton = new Color(0xfa, 0x34,0x02).getRGB();
    protected int HighlightButton = new Color(0xa3, 0xa3, 0xa3, 230).getRGB(); // background color while focused
    private FontRenderer FishingCounterHud;

    private int xp;
    private int ScreenHost;
    private String LabelButton;

    public ClickListener(final int componentId, final FontRenderer fontRendererObj, final int x, final int y, final int par5Width, final int par6Height, final String ColorBlue) {
        super(componentId, fontRendererObj, x, y, par5Width, par6Height);

        this.FishingCounterHud = fontRendererObj;
        LabelButton = ColorBlue;


    }

    @Override
    public void func_146178_a() {
        super.func_146178_a();

        ++ScreenHost;

    }


    @Override
    public void func_146195_b(final boolean b) {
        // Starts the blink counter at 0, in the visible phase, when b is true and the field does
        // not report focus before the super call.
        if (b && !func_146206_l()) {
            ScreenHost = 0;

        }
        super.func_146195_b(b);
    }

    @Override
    public void func_146194_f() {

        if (!func_146176_q()) {
            return;
        }
        boolean unfocused = !func_146206_l();

        if (func_146181_i()) {
            // background and underline, brighter while focused
            if (!unfocused) {
                func_73734_a(field_146209_f, field_146210_g, field_146209_f + field_146218_h, field_146210_g + field_146219_i - 4, HighlightButton);
                func_73734_a(field_146209_f, field_146210_g + field_146219_i - 2, field_146209_f + field_146218_h, field_146210_g + (field_146219_i - 4), new Color(8, 244, 252, 255).getRGB());
            } else {
                func_73734_a(field_146209_f, field_146210_g, field_146209_f + field_146218_h, field_146210_g + field_146219_i - 4, new Color(163, 163, 163, 100).getRGB());
                func_73734_a(field_146209_f, field_146210_g + field_146219_i - 2, field_146209_f + field_146218_h, field_146210_g + (field_146219_i - 4), new Color(8, 244, 252, 100).getRGB());
            }
        }

        int var7 = initFlag;
        int var8 = func_146198_h() - xp;
        int var9 = func_146186_n() - xp;
        String text = func_146179_b();
        String var10 = text;
        boolean empty = text.isEmpty();

        // an unfocused field with id 0 shows the label in front of its text
        if (unfocused && func_175206_d() == 0) {
            // The label goes only into the displayed string. It also shifts later index checks,
            // such as var18, by the label length.
            var10 = LabelButton + text;
        }

        // var13 is the visible slice: var10 from offset xp, trimmed to func_146200_o() width. All
        // later substrings index into it.
        String var13 = FishingCounterHud.func_78269_a(var10.substring(xp), func_146200_o());
        // True only when the cursor index falls inside the visible slice. Otherwise substring(0,
        // var8) would overrun.
        boolean var11 = var8 >= 0 && var8 <= var13.length();
        boolean cursorVisible = func_146206_l() && ScreenHost / 6 % 2 == 0 && var11;

        int var15 = func_146181_i() ? field_146209_f + 4 : field_146209_f;
        // Centres 12-pixel text vertically. For a height of 20 the offset is (20 - 12) / 2 = 4.
        int var16 = func_146181_i() ? field_146210_g + (field_146219_i - 12) / 2 : field_146210_g;
        int var17 = var15;

        if (var9 > var13.length()) {
            var9 = var13.length();

        }

        if (var13.length() > 0 && !empty) {
            String var12 = var11 ? var13.substring(0, var8) : var13;
            var17 = FishingCounterHud.func_175063_a(var12, var15, var16, func_175206_d() == 0 ? var7 : Color.gray.getRGB());

        }

        boolean var18 = func_146198_h() < var10.length() || var10.length() >= func_146208_g();
        int var19 = var17;

        if (!var11) {
            // A cursor outside the slice is pinned to the right edge if it lies past the slice,
            // and to the left edge otherwise.
            var19 = var8 > 0 ? var15 + field_146218_h : var15;
        } else if (var18) {
            var19 = var17 - 1;
            --var17;
        }

        if (var13.length() > 0 && var11 && var8 < var13.length()) {
            FishingCounterHud.func_175063_a(var13.substring(var8), var17, var16, var7);
        }

        if (cursorVisible) {
            if (var18) {
                Gui.func_73734_a(var19, var16 - 1, var19 + 1, var16 + 1 + FishingCounterHud.field_78288_b, -3092272);
            } else {
                FishingCounterHud.func_175063_a("_", var19, var16, var7);
            }
        } else if (empty) {
            this.FishingCounterHud.func_175063_a(this.LabelButton, var19, var16, var7);
        }

        if (var9 != var8) {
            int var23 = var15 + FishingCounterHud.func_78256_a(var13.substring(0, var9));
            drawSelectionBox(var19, var16 - 1, var23 - 1, var16 + 1 + FishingCounterHud.field_78288_b);
        }

    }

    private void drawSelectionBox(int startX, int startY, int endX, int endY) {
        // Swaps the corners so that start is always greater than or equal to end on each axis.
        // Then clamps x to the field's right edge.
        int var5;
        if (startX < endX) {
            var5 = startX;
            startX = endX;
            endX = var5;
        }

        if (startY < endY) {
            var5 = startY;
            startY = endY;
            endY = var5;

        }

        if (endX > this.field_146209_f + this.field_146218_h) {

            endX = this.field_146209_f + this.field_146218_h;
        }

        if (startX > this.field_146209_f + this.field_146218_h) {
            startX = this.field_146209_f + this.field_146218_h;
        }
        Tessellator var6 = Tessellator.func_178181_a();
        WorldRenderer var7 = var6.func_178180_c();
        GlStateManager.func_179131_c(0.0F, 0.0F, 255.0F, 255.0F);
        GlStateManager.func_179090_x();
        // Logic op and texture state are changed only around this quad and are restored at the
        // end.
        GlStateManager.func_179115_u();
        var5 = 5387;
        GlStateManager.func_179116_f(var5);
        var7.func_181668_a(7, DefaultVertexFormats.field_181705_e);
        var7.func_181662_b(startX, endY, 0.0D).func_181675_d();
        var7.func_181662_b(endX, endY, 0.0D).func_181675_d();
        var7.func_181662_b(endX, startY, 0.0D).func_181675_d();
        var7.func_181662_b(startX, startY, 0.0D).func_181675_d();
        var6.func_78381_a();
        GlStateManager.func_179134_v();
        GlStateManager.func_179098_w();

    }
}
