package CacheHost.FishingCounterHud.HoverButton;

import java.awt.Color;
import java.io.IOException;
import java.util.List;

import CacheHost.CacheHost.ChestBounds.Entry;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

import org.lwjgl.input.Keyboard;

public class EntryEditScreen extends GuiScreen {
    private final GuiScreen parentScreen;
    private final Entry entry;
    private final List<Entry> entries;
    private SaveListener saveListener;
    private GuiTextField keyField;
    private GuiTextField valueField;
    private final String keyLabel;
    private final String valueLabel;
    private boolean Interval;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    // Key byte for the first character of each encoded string; any value not listed maps to 4.
    private static final int[] DECODE_TABLE = {
            21, 116, 85, 0, 252, 220, 26, 234, 91, 223,
            233, 111, 104, 41, 102, 209, 57, 17, 149, 81,
            246, 72, 118, 195, 189, 232, 194, 62, 90, 174,
            158, 15, 20, 10, 101, 215, 224, 131, 16, 186,
            126, 222, 124, 23, 55, 71, 141, 67, 84, 54,
            18, 199, 99, 210, 89, 146, 157, 31, 238, 37,
            123, 29, 63, 155, 169, 7, 208, 75, 59, 52,
            216, 132, 93, 152, 103, 164, 179, 27, 22, 201,
            66, 160, 255, 143, 185, 95, 171, 6, 114, 163,
            184, 159, 198, 128, 70, 162, 96, 108, 106, 154,
            2, 218, 181, 44, 83, 50, 107, 148, 65, 39,
            161, 119, 38, 254, 134, 236, 12, 147, 117, 226,
            217, 98, 121, 172, 88, 53, 61, 79, 19, 193,
            122, 24, 225, 77, 14, 245, 92, 48, 142, 207,
            45, 76, 251, 73, 145, 197, 229, 125, 32, 165,
            168, 221, 60, 25, 144, 230, 173, 231, 94, 183,
            227, 82, 150, 46, 247, 212, 180, 176, 182, 28,
            240, 11, 133, 110, 34, 156, 74, 87, 97, 205,
            138, 129, 250, 100, 105, 202, 86, 68, 190, 47,
            78, 140, 214, 242, 9, 241, 177, 113, 35, 40,
            80, 211, 109, 204, 228, 8, 30, 127, 36, 58,
            5, 135, 191, 3, 136, 137, 213, 192, 51, 43,
            151, 175, 244, 248, 253, 166, 203, 219, 167, 139,
            170, 115, 188, 130, 42, 120, 1, 33, 249, 206,
            196, 239, 178, 49, 243, 187, 69, 153, 237, 112,
            200, 13, 56, 64, 235, 4
    };

    static {
        String[] strings = new String[2];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        char chunkLength = '\u0004';
        int offset = -1;
        while (true) {
            offset++;
            if (offset < packedLength) {
            char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            int pos = 0;
            do {
                int key;
                switch (pos % 7) {
                    case 0:
                        key = 125;
                        break;
                    case 1:
                        key = 44;
                        break;
                    case 2:
                        key = 32;
                        break;
                    case 3:
                        key = 25;
                        break;
                    case 4:
                        key = 63;
                        break;
                    case 5:
                        key = 117;
                        break;
                    default:
                        key = 89;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ (104 ^ key));
                pos++;
            } while (pos < chars.length);
            strings[count++] = new String(chars).intern();
            }
            if ((offset += chunkLength) < packedLength) {
                chunkLength = packed.charAt(offset);
                continue;
            }
            encodedStrings = strings;
            decodedStrings = new String[2];
            break;
        }
    }

    // Decodes an encoded string once and caches the result.
    private static String decodeString(int id, int key) {
        int index = (id ^ 0xffffd5a0) & 0xffff;
        if (encodedStrings[index] == null) {
            return "";
        }
        if (decodedStrings[index] == null) {
            char[] chars = encodedStrings[index].toCharArray();
            int tableKey = DECODE_TABLE[chars[0] & 0xff];
            int evenKey = (key & 0xff) - tableKey;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((key & 0xffff) >>> 8) - tableKey;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int pos = 0; pos < chars.length; pos++) {
                if (pos % 2 == 0) {
                    chars[pos] = (char) (chars[pos] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[pos]) & 0xff;
                } else {
                    chars[pos] = (char) (chars[pos] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[pos]) & 0xff;
                }
            }
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }

    public EntryEditScreen(GuiScreen parent, List<Entry> entries, Entry entry, String keyLabel, String valueLabel) {
        this.parentScreen = parent;
        this.Interval = false;
        this.entries = entries;
        this.entry = entry != null ? entry : new Entry("", "");
        this.keyLabel = keyLabel;
        this.valueLabel = valueLabel;
    }

    @Override
    public void func_73866_w_() {
        this.field_146292_n.add(new GuiButton(200, this.field_146294_l / 2 + 5, this.field_146295_m / 6 + 168, 150, 20,
                decodeString(-10848, -12708)));
        this.field_146292_n.add(new GuiButton(100, this.field_146294_l / 2 - 155, this.field_146295_m / 6 + 168, 150, 20,
                decodeString(-10847, -2588)));
        Keyboard.enableRepeatEvents(true);
        this.keyField = new GuiTextField(1, this.field_146297_k.field_71466_p, this.field_146294_l / 2 - 100,
                this.field_146295_m / 6 + 20, 200, 20);
        this.keyField.func_146203_f(256);
        this.keyField.func_146180_a(this.entry.getKey());
        this.valueField = new GuiTextField(2, this.field_146297_k.field_71466_p, this.field_146294_l / 2 - 100,
                this.field_146295_m / 6 + 70, 200, 20);
        this.valueField.func_146203_f(256);
        this.valueField.func_146180_a(this.entry.getValue());
        this.field_146292_n.forEach(guiButton -> {
            if (guiButton.field_146127_k != 200) {
                return;
            }
            if (this.keyField.func_146179_b().equals("") || this.valueField.func_146179_b().equals("")) {
                guiButton.field_146124_l = false;
            }
        });
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_73731_b(this.field_146289_q, this.keyLabel, this.field_146294_l / 2 - 100, this.field_146295_m / 6,
                Color.white.getRGB());
        this.func_73731_b(this.field_146289_q, this.valueLabel, this.field_146294_l / 2 - 100, this.field_146295_m / 6 + 50,
                Color.white.getRGB());
        this.keyField.func_146194_f();
        this.valueField.func_146194_f();
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == 1) {
            // Escape first leaves a focused field, otherwise closes the screen.
            if (this.keyField.func_146206_l() || this.valueField.func_146206_l()) {
                this.keyField.func_146195_b(false);
                this.valueField.func_146195_b(false);
                return;
            }
            this.field_146297_k.func_147108_a(this.parentScreen);
            return;
        }
        if (keyCode == 15) {
            // Tab moves focus forward, shift+tab moves it back.
            if (this.keyField.func_146206_l()) {
                this.keyField.func_146195_b(false);
                this.valueField.func_146195_b(true);
            } else if (Keyboard.isKeyDown(42) && this.valueField.func_146206_l()) {
                this.valueField.func_146195_b(false);
                this.keyField.func_146195_b(true);
            }
        }
        if (this.keyField.func_146206_l()) {
            this.keyField.func_146201_a(typedChar, keyCode);
        } else if (this.valueField.func_146206_l()) {
            this.valueField.func_146201_a(typedChar, keyCode);
        }
        this.field_146292_n.forEach(guiButton -> {
            if (guiButton.field_146127_k != 200) {
                return;
            }
            guiButton.field_146124_l = !this.keyField.func_146179_b().equals("")
                    && !this.valueField.func_146179_b().equals("");
        });
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton == 0) {
            // A left click inside an unfocused field focuses it; any other left click unfocuses it.
            this.keyField.func_146195_b(!this.keyField.func_146206_l()
                    && mouseX >= this.keyField.field_146209_f
                    && mouseY >= this.keyField.field_146210_g
                    && mouseX < this.keyField.field_146209_f + this.keyField.field_146218_h
                    && mouseY < this.keyField.field_146210_g + this.keyField.field_146219_i);
            this.valueField.func_146195_b(!this.valueField.func_146206_l()
                    && mouseX >= this.valueField.field_146209_f
                    && mouseY >= this.valueField.field_146210_g
                    && mouseX < this.valueField.field_146209_f + this.valueField.field_146218_h
                    && mouseY < this.valueField.field_146210_g + this.valueField.field_146219_i);
        }
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_146284_a(GuiButton guiButton) {
        if (guiButton.field_146127_k == 200) {
            if (!this.entries.contains(this.entry)) {
                this.entries.add(this.entry);
            }
            this.entry.setKey(this.keyField.func_146179_b());
            this.entry.setValue(this.valueField.func_146179_b());
            if (this.saveListener != null) {
                this.saveListener.onSave();
            }
            this.field_146297_k.func_147108_a(this.parentScreen);
        } else if (guiButton.field_146127_k == 100) {
            this.field_146297_k.func_147108_a(this.parentScreen);
        }
    }

    public EntryEditScreen withSaveListener(SaveListener listener) {
        this.saveListener = listener;
        return this;
    }
}
