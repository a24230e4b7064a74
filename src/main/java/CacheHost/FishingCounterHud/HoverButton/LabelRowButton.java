/*
 * Draws a single-column list row showing one trimmed text label. When
 * ListEditorScreen.getFlowMarkers returns null, a hidden row draws nothing and an unselected row
 * draws only its label. A selected row draws the background, then the highlight band, then the
 * label. Rows compare and hash by their label, and labelOf lets other classes read it.
 */
package CacheHost.FishingCounterHud.HoverButton;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

public class LabelRowButton extends RowButton {
    private String label;
    private static final String TRUNCATION_SUFFIX;

    static {
        char[] chars = "".toCharArray();
        int len = chars.length;
        int ac = 29;
        int i = 0;
        // a string of one character is decoded before the length is checked
        boolean decodeFirst = len == 1;
        // For any other length the first pass skips decoding, and each later pass decodes one
        // character; an empty literal leaves the loop after that first pass.
        do {
            if (decodeFirst) {
                switch (i%7) {
                    case 0:chars[i] = (char) (chars[i]^(ac^ 101));
                    break;
                    case 1:chars[i] = (char) (chars[i]^(ac^ 7));
                    break;
                    case 2:chars[i] = (char) (chars[i]^(ac^ 97));
                    break;
                    case 3:chars[i] = (char) (chars[i]^(ac^ 83));
                    break;
                    case 4:chars[i] = (char) (chars[i]^(ac^ 72));
                    break;
                    case 5:chars[i] = (char) (chars[i]^(ac^ 49));
                    break;
                    default:chars[i] = (char) (chars[i]^(ac^ 67));
                }
                i++;
            }
            decodeFirst = true;
        } while (i < len);
        TRUNCATION_SUFFIX = new String(chars).intern();
    }

    public LabelRowButton(int id, int x, int y, int width, int height, String name) {
        super(id, x, y, width, height);
        // The label is trimmed, so labels that differ only in outer spaces draw and compare the
        // same.
        this.label = name.trim();
    }

    @Override
    public void func_146112_a(Minecraft minecraft, int mouseX, int mouseY) {
        Object[] guard = ListEditorScreen.getFlowMarkers();
        int color = this.field_146125_m ? 1 : 0;
        if (guard == null) {
            if (color == 0) return;
            color = 14737632;
        }
        FontRenderer font = minecraft.field_71466_p;
        // left starts as a selected flag and is later reused, first for the band's left edge and
        // then for the label width.
        int left = selected ? 1 : 0;
        int top = 0;
        boolean flag;
        if (guard == null && left == 0) {
            flag = true;
        } else {
            if (guard == null) {
                func_73734_a(field_146128_h, field_146129_i, field_146128_h + field_146120_f, field_146129_i + field_146121_g - 4, backgroundColor);
                left = field_146128_h;
            }
            top = field_146129_i + field_146121_g - 2;
            flag = false;
        }
        // draws the underline first when set up above, then the label
        while (true) {
            if (flag) {
                // The label is cut to width 170 and gets TRUNCATION_SUFFIX when the cut text
                // measures 165 or more; it is drawn at the row's middle.
                String text = font.func_78269_a(label,170);
                left = font.func_78256_a(text);
                top = 165;
                if (guard == null) {
                    if (left >= top) {
                        text = text + TRUNCATION_SUFFIX;
                    }
                    func_73732_a(font, text, field_146128_h + field_146120_f / 2, field_146129_i + (field_146121_g - 12) / 2, color);
                    break;
                }
                flag = false;
            } else {
                // With getFlowMarkers null, this runs only for a selected row, between the
                // background and the label.
                func_73734_a(left, top, field_146128_h + field_146120_f, field_146129_i + (field_146121_g - 4), highlightColor);
                flag = true;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        Object[] guard = ListEditorScreen.getFlowMarkers();
        if (guard != null || this == obj)
            return true;
        if (guard != null || !(obj instanceof LabelRowButton))
            return false;
        LabelRowButton other = (LabelRowButton) obj;
        // With getFlowMarkers null, two rows are equal only when their trimmed labels match, which
        // agrees with hashCode.
        return label.equals(other.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label);
    }

    public static String labelOf(LabelRowButton button) {
        return button.label;
    }
}
