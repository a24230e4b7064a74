package CacheHost.FishingCounterHud.HoverButton;

import java.util.Objects;

import CacheHost.CacheHost.ChestBounds.Entry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

public class PathEntry extends Rarity {
    // PathEntry — 条目按钮，继承自 Rarity，左右两侧各显示一段文字。
    protected final Entry HighlightButton; // 条目对应的对象，用于比较和取得显示文字
    private final String LabelButton; // 左侧显示的文字
    private final String DetailText; // 右侧显示的文字
    private static final String ScreenHost; // 文字过长时追加的后缀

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
            arrc[n] = (char) (arrc[n] ^ (108 ^ key));
            ++n;
        }
        ScreenHost = new String(arrc).intern();
    }

    public PathEntry(int id, int x, int y, int width, int height, Entry HighlightButton) {
        super(id, x, y, width, height);
        this.HighlightButton = HighlightButton;
        this.LabelButton = HighlightButton.getKey();
        this.DetailText = HighlightButton.getValue();
    }

    @Override
    public void func_146112_a(Minecraft minecraft, int mouseX, int mouseY) {
        if (!this.field_146125_m) return;
        int n3 = 14737632;
        FontRenderer fontRenderer2 = minecraft.field_71466_p;
        if (this.initFlag) {
            func_73734_a(this.field_146128_h, this.field_146129_i, this.field_146128_h + this.field_146120_f, this.field_146129_i + this.field_146121_g - 4, parentScreen);
            func_73734_a(this.field_146128_h, this.field_146129_i + this.field_146121_g - 2, this.field_146128_h + this.field_146120_f, this.field_146129_i + (this.field_146121_g - 4), highlightColor);
        }
        String string = fontRenderer2.func_78269_a(this.LabelButton, 85);
        if (fontRenderer2.func_78256_a(string) >= 80) {
            string = string + ScreenHost;
        }
        String string2 = fontRenderer2.func_78269_a(this.DetailText, 85);
        if (fontRenderer2.func_78256_a(string2) >= 80) {
            string2 = string2 + ScreenHost;
        }
        func_73732_a(fontRenderer2, string, this.field_146128_h + this.field_146120_f / 2 - 50, this.field_146129_i + (this.field_146121_g - 12) / 2, n3);
        func_73728_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 20) / 2, this.field_146129_i + (this.field_146121_g + 10) / 2, -2039584);
        func_73732_a(fontRenderer2, string2, this.field_146128_h + this.field_146120_f / 2 + 50, this.field_146129_i + (this.field_146121_g - 12) / 2, n3);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PathEntry)) return false;
        PathEntry pathEntry = (PathEntry) object;
        return this.HighlightButton.equals(pathEntry.HighlightButton);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.HighlightButton);
    }
}
