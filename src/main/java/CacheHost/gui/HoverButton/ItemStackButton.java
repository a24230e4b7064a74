/*
 * A 16x16 button that draws a framed box with an item icon. The icon is a single stack when one is
 * set, otherwise the slot-array entry at the index fixed in the constructor. getStack follows the
 * same precedence and adds a shared fallback.
 */
package CacheHost.gui.HoverButton;

import CacheHost.CacheHost.render.RenderUtils;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * A 16x16 button showing either one stack or the entry of a slot array at a fixed index; the index
 * can't change after construction.
 */
public class ItemStackButton extends GuiButton {


	private ItemStack stack;
	/**
	 * One shared instance, returned by getStack whenever neither a stack nor slots is set.
	 */
	private static final ItemStack FALLBACK_STACK = new ItemStack(Items.field_151124_az); // fallback when there are no slots
	private ItemStack[] slots;
	/**
	 * Not bounds-checked, so it must be a valid position in whatever array is supplied.
	 */
	private int index = 0;

	/**
	 * Index stays 0 here, so a later setSlots shows slots[0].
	 */
	public ItemStackButton(int idIn, int xIn, int yIn, ItemStack stackIn) {
		super(idIn, xIn, yIn, 16, 16, "");
		this.stack = stackIn;
	}

	/**
	 * Slot-array form: stack stays null, so slots[indexIn] is drawn until setStack is called.
	 */
	public ItemStackButton(int idIn, int xIn, int yIn, int indexIn, ItemStack[] slotstack) {
		super(idIn, xIn, yIn, 16, 16, "");
		this.index = indexIn;
		this.slots = slotstack;
	}


	@Override
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {

		// Hover state is updated only while this flag is true; an invisible button keeps its
		// previous hover value.
		if (this.field_146125_m) {
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			//判断鼠标是否在按键上
			this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;

			// The border extends one pixel past each edge and is drawn first, so the center fill
			// leaves a one-pixel frame; drawing them in the other order would hide the frame.
			func_73734_a(field_146128_h - 1, field_146129_i - 1, field_146128_h + field_146120_f + 1, field_146129_i + field_146121_g + 1, 0xFF084452);// Main Border
			func_73734_a(field_146128_h, field_146129_i, field_146128_h + field_146120_f, field_146129_i + field_146121_g, 0xFFA7C9D1);// Center


			// a single stack takes precedence over the slot array
			if (stack != null) {
				// The icon is drawn at the button's top-left corner, which matches the 16x16 size.
				RenderUtils.drawItemIcon(stack, this.field_146128_h, field_146129_i);
			} else if (slots != null) {
				RenderUtils.drawItemIcon(slots[index], this.field_146128_h, field_146129_i);
			}
		}
	}


	/**
	 * The index is kept, so the same position of the new array is shown; this has no visible
	 * effect while a stack is set.
	 */
	public void setSlots(ItemStack[] slots) {
		this.slots = slots;
	}

	/**
	 * Passing null makes drawing fall back to the slot array, or to no icon if slots is also null.
	 */
	public void setStack(ItemStack stack) {
		this.stack = stack;
	}

	public int getIndex() {
		return this.index;
	}

	/**
	 * Same precedence as drawing, but with neither set this returns the shared fallback stack
	 * rather than null.
	 */
	public ItemStack getStack() {
		if(stack!=null){
			return stack;
		}else{
			if(slots == null)
				return FALLBACK_STACK;
			return slots[index];
		}
	}

}
