// Stand-in for the game's GuiScreen: a screen with a button list, clicks, typed keys and close on Escape.
package net.minecraft.client.gui;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    protected FontRenderer field_146289_q;
    private GuiButton selectedButton;

    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        this.func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : new ArrayList<GuiButton>(this.field_146292_n)) {
            button.func_146112_a(this.field_146297_k, mouseX, mouseY);
        }
    }

    /**
     * Escape only closes the screen here; the game's also returns mouse focus to the game when no
     * screen is left open.
     */
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) {
            this.field_146297_k.func_147108_a(null);
        }
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) {
            return;
        }
        for (GuiButton button : new ArrayList<GuiButton>(this.field_146292_n)) {
            if (button.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
                // Pressing a button here plays no press sound and posts no Forge action events,
                // unlike the game's screen.
                this.selectedButton = button;
                this.func_146284_a(button);
                return;
            }
        }
    }

    protected void func_146284_a(GuiButton button) {
    }

    /** mouseReleased: the button pressed last is let go */
    protected void func_146286_b(int mouseX, int mouseY, int state) {
        if (this.selectedButton != null && state == 0) {
            this.selectedButton.func_146118_a(mouseX, mouseY);
            this.selectedButton = null;
        }
    }

    /** drawHoveringText: the lines beside the mouse, one under another */
    protected void func_146283_a(List<String> lines, int x, int y) {
        // This only prints the lines; the game's draws a tooltip box, leaves a gap under the first
        // line and moves the tooltip to stay on screen.
        for (int i = 0; i < lines.size(); i++) {
            this.field_146289_q.func_175063_a(lines.get(i), x + 12, y - 12 + i * 10, -1);
        }
    }

    public void func_73876_c() {
    }

    public void func_146281_b() {
    }

    public void hostClick(int x, int y) {
        try {
            this.func_73864_a(x, y, 0);
            this.func_146286_b(x, y, 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void hostKey(char c, int keyCode) {
        try {
            this.func_73869_a(c, keyCode);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
