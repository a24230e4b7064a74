/*
 * Shows an editing screen for a chest layout, with two sliders placed just below the screen
 * centre. One covers layout.layout over the indices of Layout.Options.itemsPerRow, and the other
 * covers layout.title from 0 to 2. Each slider reports to a listener built with this screen.
 * Drawing shades the screen with a gradient, then draws the layout over a translucent box centred
 * horizontally whose bottom edge sits at mid-height. Closing the screen shows the parent screen
 * again through a DelayedTask.
 */
package ui.chest.HoverButton;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;

import CacheHost.render.screen.TitleSliderListener;
import CacheHost.render.screen.LayoutSliderListener;
import ui.HoverButton.Layout;
import CacheHost.CacheHost.scheduler.DelayedTask;

public class ChestScreen extends GuiScreen {

    private final Layout.chest layout;
    private GuiScreen parentScreen;

    public ChestScreen(Layout.chest layout, GuiScreen parentScreen) {
        this.parentScreen = parentScreen;
        this.layout = layout;
    }

    @Override
    public void func_73866_w_() {
        // The range ends at itemsPerRow.length - 1 in steps of 1, so the value stays a valid
        // index; with width 320 and height 240 the slider sits at x 120, y 140.0.
        LayoutSlider layoutSlider = new LayoutSlider(this,
                this.field_146294_l / 2 - 40,
                field_146295_m / 2.0 + 20.0,
                80,
                15,
                layout.layout,
                0,
                Layout.Options.itemsPerRow.length - 1,
                1,
                new LayoutSliderListener(this));

        this.field_146292_n.add(layoutSlider);

        // Placed 20 pixels below the first slider.
        LayoutSlider titleSlider = new LayoutSlider(this,
                this.field_146294_l / 2 - 40,
                field_146295_m / 2.0 + 40.0,
                80,
                15,
                layout.title,
                0,
                2,
                1,
                new TitleSliderListener(this));

        this.field_146292_n.add(titleSlider);
        super.func_73866_w_();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {

        super.func_73863_a(mouseX, mouseY, partialTicks);
        int color1 = new Color(0, 0, 0, 48).getRGB();
        int color2 = new Color(0, 0, 0, 96).getRGB();
        func_73733_a(0, 0, field_146294_l, field_146295_m, color1, color2);

        // Push and pop keep these translations from affecting later drawing; for a 320x240 screen
        // and a 100x60 layout the origin moves to (110, 60), so the box spans y 60 to 120.
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(field_146294_l / 2.0, field_146295_m / 2.0, 0.0);
        GlStateManager.func_179137_b(-layout.getWidth() / 2.0, -layout.getHeight(), 0.0);

        func_73734_a(0, 0, layout.getWidth(), layout.getHeight(), new Color(255, 255, 255, 40).getRGB());
        layout.renderContents();
        GlStateManager.func_179121_F();
    }

    @Override
    public void func_146281_b() {
        // Reopen the parent screen through a delayed task
        new DelayedTask(() -> {
            Minecraft.func_71410_x().func_147108_a(parentScreen);
        }, 1);
    }

    /**
     * Static accessor that lets other classes read the final layout field of a given screen.
     */
    public static Layout.chest getLayout(ChestScreen screen) {
        return screen.layout;
    }
}
