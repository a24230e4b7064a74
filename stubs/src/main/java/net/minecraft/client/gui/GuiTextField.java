// Stand-in for the game's GuiTextField: an editable one-line text box; drawing prints its text.
package net.minecraft.client.gui;

public class GuiTextField extends Gui {
    private final int id;
    private final FontRenderer font;
    public int field_146209_f;
    public int field_146210_g;
    public int field_146218_h;
    public int field_146219_i;
    private String text = "";
    private int maxLength = 32;
    private int cursor;
    private boolean focused;
    private boolean visible = true;
    private boolean background = true;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.id = id;
        this.font = font;
        this.field_146209_f = x;
        this.field_146210_g = y;
        this.field_146218_h = width;
        this.field_146219_i = height;
    }

    public void func_146178_a() {
    }

    public void func_146180_a(String text) {
        this.text = text.length() > this.maxLength ? text.substring(0, this.maxLength) : text;
        this.cursor = this.text.length();
    }

    public String func_146179_b() {
        return this.text;
    }

    /**
     * Only Backspace and plain typing are handled; the game's also handles the arrows, Home, End
     * and Delete, text selection, and copy and paste.
     */
    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!this.focused) {
            return false;
        }
        if (keyCode == 14) {
            if (this.cursor > 0) {
                this.text = this.text.substring(0, this.cursor - 1) + this.text.substring(this.cursor);
                --this.cursor;
            }
            return true;
        }
        if (typedChar < ' ' || typedChar == 127 || typedChar == '\u00a7') {
            return false;
        }
        if (this.text.length() < this.maxLength) {
            this.text = this.text.substring(0, this.cursor) + typedChar + this.text.substring(this.cursor);
            ++this.cursor;
        }
        return true;
    }

    public void func_146194_f() {
        if (!this.visible) {
            return;
        }
        int x = this.background ? this.field_146209_f + 4 : this.field_146209_f;
        int y = this.background ? this.field_146210_g + (this.field_146219_i - 8) / 2 : this.field_146210_g;
        // Only the text is drawn, from its first character; the game's also draws the box and the
        // cursor and scrolls the text.
        this.font.func_175063_a(this.font.func_78269_a(this.text, this.func_146200_o()), x, y, 0xE0E0E0);
    }

    public void func_146203_f(int length) {
        this.maxLength = length;
        if (this.text.length() > length) {
            this.func_146180_a(this.text);
        }
    }

    public int func_146208_g() {
        return this.maxLength;
    }

    public int func_146198_h() {
        return this.cursor;
    }

    public boolean func_146181_i() {
        return this.background;
    }

    public void func_146195_b(boolean focused) {
        this.focused = focused;
    }

    public boolean func_146206_l() {
        return this.focused;
    }

    public int func_146186_n() {
        return this.cursor;
    }

    public int func_146200_o() {
        return this.background ? this.field_146218_h - 8 : this.field_146218_h;
    }

    public boolean func_146176_q() {
        return this.visible;
    }

    public int func_175206_d() {
        return this.id;
    }
}
