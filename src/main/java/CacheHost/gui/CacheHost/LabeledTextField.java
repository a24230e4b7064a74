/*
 * Text field that draws itself instead of using the superclass drawing: a translucent background
 * with an underline, a label shown in front of the text or as a placeholder, its own cursor blink
 * and an inverted selection quad. func_146178_a advances the blink counter once per call, and
 * func_146195_b restarts it on focus. func_146194_f splits the visible text at the cursor, draws
 * the part before it, then the cursor and the rest, and finally the selection box.
 */
package CacheHost.gui.CacheHost;

import java.awt.Color;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

public class LabeledTextField extends GuiTextField {

    private int textColor = new Color(0x39, 0xfc, 0x08).getRGB(); // text color
    private int HoverButton = new Color(0xfa, 0x34,0x02).getRGB();
    protected int focusedBackgroundColor = new Color(0xa3, 0xa3, 0xa3, 230).getRGB(); // background color while focused
    /**
     * Kept from the constructor because drawing calls the font directly.
     */
    private FontRenderer fontRenderer;

    private int lineScrollOffset;
    /**
     * Counts update calls for the cursor blink: the cursor shows while cursorCounter / 6 is even,
     * so values 0 to 5 show it, 6 to 11 hide it, and so on.
     */
    private int cursorCounter;
    /**
     * Drawn in front of the text when the field is unfocused with id 0, or on its own when the
     * text is empty and no cursor is shown.
     */
    private String label;

    public LabeledTextField(final int componentId, final FontRenderer fontRendererObj, final int x, final int y, final int par5Width, final int par6Height, final String labelText) {
        super(componentId, fontRendererObj, x, y, par5Width, par6Height);

        this.fontRenderer = fontRendererObj;
        label = labelText;


    }

    @Override
    public void func_146178_a() {
        // The superclass update runs first, then this class's own counter advances by one.
        super.func_146178_a();

        ++cursorCounter;

    }


    @Override
    public void func_146195_b(final boolean b) {
        // Starts the blink counter at 0, in the visible phase, when b is true and the field does
        // not report focus before the super call.
        if (b && !func_146206_l()) {
            cursorCounter = 0;

        }
        super.func_146195_b(b);
    }

    @Override
    public void func_146194_f() {

        if (!func_146176_q()) {
            return;
        }
        // Computed once here and reused by both the background choice and the label logic below.
        boolean unfocused = !func_146206_l();

        // Two rectangles are drawn: a fill from the top to 4 px above the bottom and a 2 px
        // underline below it; for a height of 20 the fill covers 0 to 16, the underline 16 to 18,
        // and the last 2 px stay empty. The unfocused pair uses lower alpha.
        if (func_146181_i()) {
            // background and underline, brighter while focused
            if (!unfocused) {
                func_73734_a(field_146209_f, field_146210_g, field_146209_f + field_146218_h, field_146210_g + field_146219_i - 4, focusedBackgroundColor);
                func_73734_a(field_146209_f, field_146210_g + field_146219_i - 2, field_146209_f + field_146218_h, field_146210_g + (field_146219_i - 4), new Color(8, 244, 252, 255).getRGB());
            } else {
                func_73734_a(field_146209_f, field_146210_g, field_146209_f + field_146218_h, field_146210_g + field_146219_i - 4, new Color(163, 163, 163, 100).getRGB());
                func_73734_a(field_146209_f, field_146210_g + field_146219_i - 2, field_146209_f + field_146218_h, field_146210_g + (field_146219_i - 4), new Color(8, 244, 252, 100).getRGB());
            }
        }

        int color = textColor;
        // Both indexes are shifted by lineScrollOffset so they index into visibleText rather than
        // the full text.
        int cursorIndex = func_146198_h() - lineScrollOffset;
        int selectionIndex = func_146186_n() - lineScrollOffset;
        String text = func_146179_b();
        String shownText = text;
        // empty refers to the typed text, not shownText, so an unfocused id-0 field that shows its
        // label still counts as empty.
        boolean empty = text.isEmpty();

        // an unfocused field with id 0 shows the label in front of its text
        if (unfocused && func_175206_d() == 0) {
            // The label goes only into the displayed string. It also shifts later index checks,
            // such as barCursor, by the label length.
            shownText = label + text;
        }

        // visibleText is the visible slice: shownText from offset lineScrollOffset, trimmed to func_146200_o() width. All
        // later substrings index into it.
        String visibleText = fontRenderer.func_78269_a(shownText.substring(lineScrollOffset), func_146200_o());
        // True only when the cursor index falls inside the visible slice. Otherwise substring(0,
        // cursorIndex) would overrun.
        boolean cursorInView = cursorIndex >= 0 && cursorIndex <= visibleText.length();
        // The cursor needs focus, the on phase of the blink and a position inside the visible
        // slice.
        boolean cursorVisible = func_146206_l() && cursorCounter / 6 % 2 == 0 && cursorInView;

        // When func_146181_i() is true, the same check that draws the background, the text is
        // inset 4 px and centred vertically; otherwise it starts at the field's corner.
        int textX = func_146181_i() ? field_146209_f + 4 : field_146209_f;
        // Centres 12-pixel text vertically. For a height of 20 the offset is (20 - 12) / 2 = 4.
        int textY = func_146181_i() ? field_146210_g + (field_146219_i - 12) / 2 : field_146210_g;
        // Starts at textX so that, with nothing drawn, the cursor sits at the left edge of the
        // text.
        int drawnEndX = textX;

        // Clamped so the selection substring below cannot run past visibleText.
        if (selectionIndex > visibleText.length()) {
            selectionIndex = visibleText.length();

        }

        // Only the part before the cursor is drawn here, or the whole slice when the cursor is out
        // of view; fields whose id is not 0 draw it in gray.
        if (visibleText.length() > 0 && !empty) {
            String beforeCursor = cursorInView ? visibleText.substring(0, cursorIndex) : visibleText;
            drawnEndX = fontRenderer.func_175063_a(beforeCursor, textX, textY, func_175206_d() == 0 ? color : Color.gray.getRGB());

        }

        // A thin bar is used when the cursor is before the end of shownText or the text has
        // reached func_146208_g(); otherwise an underscore follows the text. Example: with text
        // "ab" and the cursor at 2 (below the limit) an underscore is drawn, and with the cursor
        // at 1 a bar.
        boolean barCursor = func_146198_h() < shownText.length() || shownText.length() >= func_146208_g();
        int cursorX = drawnEndX;

        if (!cursorInView) {
            // A cursor outside the slice is pinned to the right edge if it lies past the slice,
            // and to the left edge otherwise.
            cursorX = cursorIndex > 0 ? textX + field_146218_h : textX;
        } else if (barCursor) {
            // Steps back one pixel so the bar sits between characters and the rest of the text
            // continues from it.
            cursorX = drawnEndX - 1;
            --drawnEndX;
        }

        // Draws the rest of the slice from the cursor onward, continuing at drawnEndX in the main
        // text colour.
        if (visibleText.length() > 0 && cursorInView && cursorIndex < visibleText.length()) {
            fontRenderer.func_175063_a(visibleText.substring(cursorIndex), drawnEndX, textY, color);
        }

        if (cursorVisible) {
            if (barCursor) {
                // The bar is 1 px wide and runs from one pixel above the text to one pixel below
                // the font height.
                Gui.func_73734_a(cursorX, textY - 1, cursorX + 1, textY + 1 + fontRenderer.field_78288_b, -3092272);
            } else {
                fontRenderer.func_175063_a("_", cursorX, textY, color);
            }
        } else if (empty) {
            // When no cursor is drawn and the text is empty, the label appears at the cursor
            // position as a placeholder.
            this.fontRenderer.func_175063_a(this.label, cursorX, textY, color);
        }

        if (selectionIndex != cursorIndex) {
            // The far edge of the selection is the width of visibleText up to selectionIndex, so
            // the box spans from the cursor to there.
            int selectionEndX = textX + fontRenderer.func_78256_a(visibleText.substring(0, selectionIndex));
            drawSelectionBox(cursorX, textY - 1, selectionEndX - 1, textY + 1 + fontRenderer.field_78288_b);
        }

    }

    private void drawSelectionBox(int startX, int startY, int endX, int endY) {
        // Swaps the corners so that start is always greater than or equal to end on each axis.
        // Then clamps x to the field's right edge.
        int temp;
        if (startX < endX) {
            temp = startX;
            startX = endX;
            endX = temp;
        }

        if (startY < endY) {
            temp = startY;
            startY = endY;
            endY = temp;

        }

        // Only the right side is clamped to the field; neither x is clamped on the left.
        if (endX > this.field_146209_f + this.field_146218_h) {

            endX = this.field_146209_f + this.field_146218_h;
        }

        if (startX > this.field_146209_f + this.field_146218_h) {
            startX = this.field_146209_f + this.field_146218_h;
        }
        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer worldRenderer = tessellator.func_178180_c();
        GlStateManager.func_179131_c(0.0F, 0.0F, 255.0F, 255.0F);
        GlStateManager.func_179090_x();
        // Logic op and texture state are changed only around this quad and are restored at the
        // end.
        GlStateManager.func_179115_u();
        GlStateManager.func_179116_f(5387);
        // Mode 7 is GL_QUADS; four corners are emitted in order, and func_78381_a then draws them.
        worldRenderer.func_181668_a(7, DefaultVertexFormats.field_181705_e);
        worldRenderer.func_181662_b(startX, endY, 0.0D).func_181675_d();
        worldRenderer.func_181662_b(endX, endY, 0.0D).func_181675_d();
        worldRenderer.func_181662_b(endX, startY, 0.0D).func_181675_d();
        worldRenderer.func_181662_b(startX, startY, 0.0D).func_181675_d();
        tessellator.func_78381_a();
        GlStateManager.func_179134_v();
        GlStateManager.func_179098_w();

    }
}
