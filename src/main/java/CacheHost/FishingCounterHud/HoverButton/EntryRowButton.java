/*
 * Draws one key/value Entry as a list row: the key to the left of a vertical divider and the value
 * to the right, each cut to a fixed width. A selected row also gets a background and a highlight
 * band in RowButton's colours. The texts are read once in the constructor, while equality and
 * hashing go through the Entry itself, so KeyValueListScreen can map a clicked row back to its
 * entry through the public entry field.
 */
package CacheHost.FishingCounterHud.HoverButton;

import java.util.Objects;

import CacheHost.CacheHost.ChestBounds.Entry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

public class EntryRowButton extends RowButton {
    // EntryRowButton — 条目按钮，继承自 RowButton，左右两侧各显示一段文字。
    protected final Entry entry; // 条目对应的对象，用于比较和取得显示文字
    private final String keyText; // 左侧显示的文字
    private final String valueText; // 右侧显示的文字
    private static final String TRUNCATION_SUFFIX; // 文字过长时追加的后缀

    static {
        // 解密常量字符串
        char[] arrc = "".toCharArray();
        int n = 0;
        while (n < arrc.length) {
            int key;
            switch (n % 7) {
                case 0: {
                    key = 69;
                    break;
                }
                case 1: {
                    key = 37;
                    break;
                }
                case 2: {
                    key = 91;
                    break;
                }
                case 3: {
                    key = 86;
                    break;
                }
                case 4: {
                    key = 113;
                    break;
                }
                case 5: {
                    key = 125;
                    break;
                }
                default: {
                    key = 82;
                }
            }
            // Each character is XORed with 108 ^ k, where k cycles through seven values by
            // position modulo 7.
            arrc[n] = (char) (arrc[n] ^ (108 ^ key));
            ++n;
        }
        TRUNCATION_SUFFIX = new String(arrc).intern();
    }

    public EntryRowButton(int id, int x, int y, int width, int height, Entry entry) {
        super(id, x, y, width, height);
        this.entry = entry;
        // The texts are read only here, so a later setKey or setValue on the Entry is not shown
        // until a new button is built.
        this.keyText = entry.getKey();
        this.valueText = entry.getValue();
    }

    @Override
    public void func_146112_a(Minecraft minecraft, int mouseX, int mouseY) {
        // Rows hidden by KeyValueListScreen.drawScreen draw nothing at all.
        if (!this.field_146125_m) return;
        int textColor = 14737632;
        FontRenderer font = minecraft.field_71466_p;
        if (this.selected) {
            // With field_146121_g of 20, the background call covers the top 16 pixels and the
            // highlight call covers the band from 16 to 18, leaving the last 2 pixels uncovered.
            func_73734_a(this.field_146128_h, this.field_146129_i, this.field_146128_h + this.field_146120_f, this.field_146129_i + this.field_146121_g - 4, backgroundColor);
            func_73734_a(this.field_146128_h, this.field_146129_i + this.field_146121_g - 2, this.field_146128_h + this.field_146120_f, this.field_146129_i + (this.field_146121_g - 4), highlightColor);
        }
        String shownKey = font.func_78269_a(this.keyText, 85);
        // The width-85 result gets the suffix only when it measures 80 or more, so short texts are
        // drawn as they are.
        if (font.func_78256_a(shownKey) >= 80) {
            shownKey = shownKey + TRUNCATION_SUFFIX;
        }
        String shownValue = font.func_78269_a(this.valueText, 85);
        if (font.func_78256_a(shownValue) >= 80) {
            shownValue = shownValue + TRUNCATION_SUFFIX;
        }
        func_73732_a(font, shownKey, this.field_146128_h + this.field_146120_f / 2 - 50, this.field_146129_i + (this.field_146121_g - 12) / 2, textColor);
        // The divider is at the row's middle; for height 20 it runs from 0 to 15 pixels below the
        // top. -2039584 is 0xFFE0E0E0, the text colour 14737632 with full alpha.
        func_73728_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 20) / 2, this.field_146129_i + (this.field_146121_g + 10) / 2, -2039584);
        func_73732_a(font, shownValue, this.field_146128_h + this.field_146120_f / 2 + 50, this.field_146129_i + (this.field_146121_g - 12) / 2, textColor);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EntryRowButton)) return false;
        EntryRowButton other = (EntryRowButton) object;
        // Two rows are equal when they hold equal entries, whatever their ids or positions, and
        // hashCode hashes the same Entry so the two agree.
        return this.entry.equals(other.entry);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.entry);
    }
}
