/*
 * Horizontal slider that maps the mouse position on its track to a sliderPosition between 0 and 1
 * and reports it through SliderListener. A press sets the position and turns on dragging. Each
 * draw then follows the mouse through func_146119_b until func_146118_a clears clicked. The shown
 * value is SliderMath.scale over minValue, maxValue and step, rounded to two decimals and cut to
 * an int, with the label in front once one is set.
 */
package CacheHost.FishingCounterHud.HoverButton;

import java.awt.Color;
import java.math.BigDecimal;

import CacheHost.FishingCounterHud.CacheHost.CacheHostMod;
import CacheHost.internal.support.SliderListener;
import CacheHost.util.math.SliderMath;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.MathHelper;

public class SliderButton extends GuiButton {

private SliderListener listener;
private float minValue;
private float maxValue;
private float step;

protected float sliderPosition;
private boolean clicked;

private CacheHostMod context = CacheHostMod.getInstance();

private String label = null;

/**
 * @param x,y position
 * @param minValue, maxValue, step for scaled labels
 */
public SliderButton(double x, double y, int w, int h,
	float value, float minValue, float maxValue, float step,
	SliderListener listener) {
	// Every slider gets id 0; width and height are taken from w and h just below.
	super(0, (int) x, (int) y, "");
	this.field_146126_j = "";
	// The stored sliderPosition is the given value's offset from minValue divided by the range, so maxValue
	// must differ from minValue or the divisor is zero.
	this.sliderPosition = (value - minValue) / (maxValue-minValue);
	this.field_146120_f = w;
	this.field_146121_g = h;
	this.listener = listener;
	this.minValue = minValue;
	this.maxValue = maxValue;
	this.step = step;
	// The first caption shows two decimals and no label; updateValue and setLabel later show only
	// the integer part.
	this.field_146126_j = String.valueOf(round2(scaledValue(this.sliderPosition)));
}

@Override
public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
	mc.func_110434_K().func_110577_a(field_146122_a);
	int alpha;
	GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
	// Hover is recomputed on each frame from the button's bounds and picks both the lighter fill
	// and the text colour.
	this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i
		&& mouseX < this.field_146128_h + this.field_146120_f
		&& mouseY < this.field_146129_i + this.field_146121_g;
	GlStateManager.func_179147_l();
	GlStateManager.func_179120_a(770, 771, 1, 0);
	GlStateManager.func_179112_b(770, 771);
	
	// With sliderPosition in 0..1, alpha runs from 35 to 162, or up to 197 when hovered; the clamp only
	// matters for a larger sliderPosition.
	alpha = (int) (sliderPosition*127F);
	alpha = alpha + 35;
	if (this.field_146123_n) // hovered
	{
		alpha += 35; // lighter
	}
	alpha = Math.min(alpha, 255); // clamped @ 255
	func_73734_a(
		this.field_146128_h,
		this.field_146129_i,
		this.field_146128_h + this.field_146120_f,
		this.field_146129_i + this.field_146121_g,
		new Color(8, 244, 252, alpha).getRGB());
	// This is called from the draw, so a drag updates sliderPosition and the caption before the
	// text is drawn, and the handle lands on top of the fill.
	this.func_146119_b(mc, mouseX, mouseY);

	int color = 14737632;

	// packedFGColour overrides everything; otherwise a disabled slider uses 10526880 and a hovered
	// one uses 16777120.
	if (packedFGColour != 0) {
		color = packedFGColour;
	} else if (!this.field_146124_l) {
		color = 10526880;
	} else if (this.field_146123_n) {
		color = 16777120;
	}
	
	this.func_73732_a(mc.field_71466_p, field_146126_j,
		this.field_146128_h + this.field_146120_f / 2,
		this.field_146129_i + (this.field_146121_g - 8) / 2, color);
}

@Override
protected int func_146114_a(boolean mouseOver) {
	return 0;
}

@Override
protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
	// A hidden slider neither follows the mouse nor draws its handle.
	if (!this.field_146125_m) return;
	if (this.clicked) {
		// The track is inset 4 pixels on each side. For example, x=10, width=108 and mouseX=64
		// give (64-14)/100 = 0.5.
		this.sliderPosition = (float) (mouseX - (this.field_146128_h + 4))
			/ (float) (this.field_146120_f - 8);
		// Going past an end holds the slider at that end: with x=10 and width=108, mouseX=5 gives
		// -0.09, which is clamped to 0.
		this.sliderPosition = MathHelper.func_76131_a(this.sliderPosition, 0.0F, 1.0F);
		updateValue(); // update when clicking/dragging
	}

	mc.func_110434_K().func_110577_a(field_146122_a);
	GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
	// At sliderPosition 1 the 6-pixel handle starts at x+width-7 and ends at x+width-1, so it stays inside
	// the button.
	int lightPos = this.field_146128_h
		+ (int) (this.sliderPosition * (this.field_146120_f - 8))+1;
	// At sliderPosition 0 the handle spans x+1 to x+7; at 0.5 with width 108 it starts 51 pixels
	// in.
	int barWidth = 6;
	func_73734_a(lightPos, this.field_146129_i, lightPos + barWidth,
		this.field_146129_i + this.field_146121_g, Color.GRAY.getRGB());
}

@Override
public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
	// Only a press that the superclass accepts moves the slider and starts dragging.
	boolean pressed = super.func_146116_c(mc, mouseX, mouseY);
	if (pressed) {
		this.sliderPosition = (float) (mouseX - (this.field_146128_h + 4))
			/ (float) (this.field_146120_f - 8);
		this.sliderPosition = MathHelper.func_76131_a(this.sliderPosition, 0.0F, 1.0F);
		updateValue();
		// Dragging continues on each draw until mouse release clears this flag.
		this.clicked = true; // start clicking
		return true;
	}
	return false;
}

public void func_146118_a(int mouseX, int mouseY) {
	// Any release stops dragging wherever the mouse is, and the value stays where the last draw
	// left it.
	this.clicked = false;
}

private float round2(float f) {
	// Building from the decimal string rounds what is printed, so 2.345f becomes 2.35.
	BigDecimal b = new BigDecimal(String.valueOf(f));
	// ROUND_HALF_UP rounds ties away from zero, so -1.005 becomes -1.01.
	b = b.setScale(2, BigDecimal.ROUND_HALF_UP);
	return b.floatValue();
}

/**
 * Provides the current scaled value without saving it back to the slider
 */
public float scaledValue(float percent) {
	return SliderMath.scale(percent, minValue, maxValue, step);
}

public int getIntValue() {
	// The cast then drops the fraction toward zero, so 2.99 gives 2.
	return (int) round2(scaledValue(sliderPosition));
}

public void updateValue() {
	// The listener gets the raw 0..1 position first and the rounded integer second.
	listener.onPositionChanged(sliderPosition);
	listener.onValueChanged(getIntValue());
	
	this.field_146126_j = new StringBuilder()
		.append(label != null ? label : "")
		.append((int) round2(scaledValue(sliderPosition))).toString();
}

public SliderButton setLabel(String label) {
	this.label = label;
	// Only the caption changes here; the listener is not told, because setLabel does not call
	// updateValue.
	this.field_146126_j = this.label
			+ (int) round2(scaledValue(sliderPosition));
	return this;
}
}
