/*
 * A GuiButton that stands in for a HUD element on a positioning screen. The element constructor
 * places it by the element's relative screen position. The draw override renders the element's
 * example under a translucent overlay and records hover. The click test reads that hover result,
 * so a click is judged against the mouse position from the last drawn frame.
 */
package CacheHost.ColorHolder.HoverButton;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;

public class HudPanelButton extends GuiButton {
  private String label;
  /**
   * Set only by the element constructor; the text constructor leaves it null.
   */
  private client.features.hud.HudElement element;

  public HudPanelButton(final int id,
                     final int x,
                     final int y,
                     final int width,
                     final int height,
                     final String text) {
    super(id, x, y, width, height, text);
    this.label = text;
  }

  public HudPanelButton(final client.features.hud.HudElement element) {
    // The id is the base X plus 100, and the position is a fraction of the scaled screen; e.g.
    // relative X 0.25 on a scaled width of 480 gives x 120.
    super(element.getX() + 100,
          (int) (element.getRelativeX() * new ScaledResolution(Minecraft.func_71410_x()).func_78326_a()),
          (int) (element.getRelativeY() * new ScaledResolution(Minecraft.func_71410_x()).func_78328_b()),
          element.getWidth(),
          element.getHeight(),
          element.getLabel());
    this.label = element.getLabel();
    this.element = element;
  }

  @Override
  public void func_146112_a(final Minecraft minecraft,
                            final int mouseX,
                            final int mouseY) {
    // As written, PositionButtonGuard.getFlags never returns null, so the full-rectangle test and
    // the element-drawing branch are the ones taken.
    final String[] guard = PositionButtonGuard.getFlags();
    // With a null guard only the left edge of the button is tested
    this.field_146123_n = (guard == null) ?
        mouseX < this.field_146128_h :
        mouseX >= this.field_146128_h && mouseX < this.field_146128_h + field_146120_f && mouseY >= field_146129_i && mouseY < field_146129_i + field_146121_g;

    GlStateManager.func_179094_E();
    // Everything drawn below uses coordinates local to the button, and the pop at the end restores
    // the matrix.
    GlStateManager.func_179109_b(this.field_146128_h, this.field_146129_i,0);
    GlStateManager.func_179147_l();
    // Source-alpha blending for colour with the source alpha kept as is, so the translucent
    // background mixes with what lies behind.
    GlStateManager.func_179120_a(770, 771, 1, 0);
    GlStateManager.func_179112_b(770, 771);

    // Faint white overlay with alpha 40 out of 255.
    int backgroundColor = (new Color(255, 255, 255, 40)).getRGB();
    // With a null guard the rectangle is shifted by one pixel while hovered and no label is drawn
    int left = this.field_146123_n ? 1 : 0;
    if(guard != null) {
      if(this.field_146123_n) {
        // While hovered, a stronger cyan-like tint at alpha 100 replaces it.
        backgroundColor = (new Color(10, 250, 250, 100)).getRGB();
      }
      // Makes opaque black the current colour before the example draws.
      GlStateManager.func_179131_c(0f, 0f, 0f, 1f);
      // Scaling after the translate makes the example grow from the button's top-left corner.
      GlStateManager.func_179152_a(this.element.scale, this.element.scale, 1.0f);
      this.element.renderExample();
      // Dividing by the same scale undoes it, so the background rectangle is drawn unscaled. A
      // scale of zero would break this.
      GlStateManager.func_179152_a(1.0f / this.element.scale, 1.0f / this.element.scale, 1.0f);
      left = 0;
    }
    // Coordinates are local after the translate, so (left, 0) to (width, height) covers the whole
    // button; for example, width 50 and height 20 fill a 50 by 20 area.
    func_73734_a(left, 0, this.field_146120_f, this.field_146121_g, backgroundColor);

    GlStateManager.func_179121_F();
  }

  @Override
  public boolean func_146116_c(final Minecraft minecraft,
                               final int mouseX,
                               final int mouseY) {
    final String[] guard = PositionButtonGuard.getFlags();
    // With the guard set, a click also needs both other flags, including the hover flag set during the
    // last draw.
    return (guard == null) ?
           this.field_146124_l :
           this.field_146124_l && this.field_146125_m && this.field_146123_n;
  }
}
